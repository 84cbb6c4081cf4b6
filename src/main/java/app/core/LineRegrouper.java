package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns the pending lines of one frame region into caption cues outside phone mode: the lines are
 * put in reading order, pieces of one row are joined, blank lines dropped; the rows are then split
 * into blocks where the vertical gap grows past the usual line height or the left edge moves, and
 * each block becomes one cue.
 */
public final class LineRegrouper {
    public static final LineRegrouper INSTANCE = new LineRegrouper();

    private LineRegrouper() {
    }

    /** Kotlin's defaults form of regroup: only the group and dropLabels are used here. */
    public static List regroup(LineGroup group, boolean requireBox, boolean dropLabels, Object unused1, Object unused2, int mask) {
        return INSTANCE.regroup(group, (mask & 2) != 0 || requireBox, (mask & 4) == 0 && dropLabels);
    }

    public static List regroup(LineRegrouper self, LineGroup group, boolean requireBox, boolean dropLabels, Object unused1, Object unused2, int mask) {
        return regroup(group, requireBox, dropLabels, unused1, unused2, mask);
    }

    public List regroup(LineGroup group, boolean requireBox, boolean dropLabels) {
        ArrayList<ScoredLine> rows = new ArrayList<>();
        for (Object item : group.normalized().merged().filtered(requireBox).lines) {
            TextLine line = (TextLine) item;
            if (line.box == null) {
                continue;
            }
            if (dropLabels && MessageGrouper.isLabelText(line.text)) {
                continue;
            }
            rows.add(new ScoredLine(line.text, Collections.singletonList(line), line.box));
        }
        ArrayList cues = new ArrayList();
        if (rows.isEmpty()) {
            return cues;
        }
        ArrayList<Double> heights = new ArrayList<>();
        for (ScoredLine row : rows) {
            heights.add(row.height());
        }
        Collections.sort(heights);
        // The upper median, as the caption builder takes it.
        double median = heights.get(heights.size() / 2);
        for (List<ScoredLine> block : MessageGrouper.splitBlocks(rows, median)) {
            StringBuilder text = new StringBuilder();
            TextBox union = null;
            ArrayList icons = new ArrayList();
            for (ScoredLine row : block) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(row.text);
                union = union == null ? row.box : union.union(row.box);
                for (Object l : row.lines) {
                    List lineIcons = ((TextLine) l).icons;
                    if (lineIcons != null) {
                        icons.addAll(lineIcons);
                    }
                }
            }
            cues.add(new CaptionCue(Collections.singletonList(text.toString()), union, median, icons.isEmpty() ? null : Collections.singletonList(icons), null, 16));
        }
        return cues;
    }
}
