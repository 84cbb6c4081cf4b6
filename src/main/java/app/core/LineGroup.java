package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * The text lines (TextLine) read from one frame or one region of it. normalized, merged and
 * filtered are the plain clean-up steps the caption builder runs before grouping lines into
 * captions: reading order, joining pieces of one row, dropping empty lines.
 */
public final class LineGroup {
    public static final LineGroup EMPTY = new LineGroup(new ArrayList());

    public final ArrayList lines;

    public LineGroup(Collection lines) {
        this.lines = lines instanceof ArrayList ? (ArrayList) lines : new ArrayList(lines);
    }

    /** The text of all lines, one a line. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (Object item : lines) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(((TextLine) item).text);
        }
        return text.toString();
    }

    /** The box covering every line that has one; null when none has. */
    public TextBox getBounds() {
        TextBox bounds = null;
        for (Object item : lines) {
            TextBox box = ((TextLine) item).box;
            if (box != null) {
                bounds = bounds == null ? box : bounds.union(box);
            }
        }
        return bounds;
    }

    /** The lines in reading order: top to bottom, then left to right; lines without a box last. */
    public LineGroup normalized() {
        ArrayList sorted = new ArrayList(lines);
        sorted.sort(Comparator.comparingDouble((Object o) -> {
            TextBox box = ((TextLine) o).box;
            return box == null ? Double.MAX_VALUE : box.top;
        }).thenComparingDouble(o -> {
            TextBox box = ((TextLine) o).box;
            return box == null ? Double.MAX_VALUE : box.left;
        }));
        return new LineGroup(sorted);
    }

    /**
     * Joins neighbouring lines that stand on the same row (their vertical overlap is at least half
     * the lower one's height) into one line, text joined with a space and boxes united.
     */
    public LineGroup merged() {
        ArrayList result = new ArrayList();
        for (Object item : lines) {
            TextLine line = (TextLine) item;
            int last = result.size() - 1;
            if (last >= 0) {
                TextLine prev = (TextLine) result.get(last);
                if (prev.box != null && line.box != null && sameRow(prev.box, line.box)) {
                    List words = new ArrayList();
                    if (prev.words != null) {
                        words.addAll(prev.words);
                    }
                    if (line.words != null) {
                        words.addAll(line.words);
                    }
                    List icons = prev.icons == null ? line.icons : line.icons == null ? prev.icons : joined(prev.icons, line.icons);
                    TextBox phoneBox = prev.phoneBox == null || line.phoneBox == null ? null : prev.phoneBox.union(line.phoneBox);
                    result.set(last, new TextLine(prev.text + " " + line.text, prev.box.union(line.box), words, icons, prev.confidence, phoneBox));
                    continue;
                }
            }
            result.add(line);
        }
        return new LineGroup(result);
    }

    /** Drops blank lines; with requireBox, also the lines that have no box. */
    public LineGroup filtered(boolean requireBox) {
        ArrayList result = new ArrayList();
        for (Object item : lines) {
            TextLine line = (TextLine) item;
            if (line.text == null || line.text.trim().isEmpty()) {
                continue;
            }
            if (requireBox && line.box == null) {
                continue;
            }
            result.add(line);
        }
        return new LineGroup(result);
    }

    private static List joined(List a, List b) {
        ArrayList all = new ArrayList(a);
        all.addAll(b);
        return all;
    }

    private static boolean sameRow(TextBox a, TextBox b) {
        double overlap = Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top);
        return overlap >= 0.5 * Math.min(a.bottom - a.top, b.bottom - b.top);
    }
}
