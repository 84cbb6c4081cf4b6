// Stand-in for Compose text's MultiParagraph, renamed: the text split into '\n'-separated paragraphs, each one
// line in a fixed character cell (as AnchorContext lays text out), with their ParagraphInfo placement.
package app.core;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class ParagraphList {
    /** MultiParagraphIntrinsics: what was laid out. */
    public static final class Intrinsics {
        public final Object annotatedString;

        public Intrinsics(Object annotatedString) {
            this.annotatedString = annotatedString;
        }
    }

    /** The ParagraphInfo list, with each paragraph's start and end offsets kept for the index search. */
    public static final class InfoList extends ArrayList {
        public final ArrayList<int[]> ranges = new ArrayList<>();
    }

    public final Intrinsics intrinsics;
    public final InfoList paragraphInfoList = new InfoList();
    public final int lineCount;
    private final int length;
    private final float lineHeight;
    private final float charWidth;

    public ParagraphList(AnchorContext.Input input) {
        this.intrinsics = new Intrinsics(input.text);
        String text = input.text.text;
        this.length = text.length();
        this.lineHeight = input.lineHeight;
        this.charWidth = input.charWidth;
        int start = 0;
        int line = 0;
        while (true) {
            int end = text.indexOf('\n', start);
            boolean last = end < 0;
            int stop = last ? text.length() : end + 1;
            String body = text.substring(start, last ? stop : end);
            float top = line * input.lineHeight;
            ParagraphEntry entry = new ParagraphEntry(new TextParagraph(body, input.charWidth), input.lineHeight);
            paragraphInfoList.add(newInfo(entry, start, stop, line, top, top + input.lineHeight));
            paragraphInfoList.ranges.add(new int[]{start, stop});
            line++;
            if (last) {
                break;
            }
            start = stop;
        }
        this.lineCount = line;
    }

    /** new ParagraphInfo(paragraph, start, end, startLine, endLine, top, bottom), found by name (it is app code). */
    private static Object newInfo(Paragraph paragraph, int start, int end, int line, float top, float bottom) {
        try {
            Constructor constructor = Class.forName("app.core.ParagraphInfo").getConstructor(Paragraph.class, int.class, int.class,
                    int.class, int.class, float.class, float.class);
            return constructor.newInstance(paragraph, start, end, line, line + 1, top, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Offsets from 0 up to and including the text's length are valid. */
    public void requireValidOffset(int offset) {
        if (offset < 0 || offset > length) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length + ']');
        }
    }

    public float getLineTop(int line) {
        return Math.max(0, Math.min(line, lineCount - 1)) * lineHeight;
    }

    public float getLineBottom(int line) {
        return getLineTop(line) + lineHeight;
    }

    /** getLineForVerticalPosition(y): the line at that height, clamped to the first and last line. */
    public int getLineForOffset(float y) {
        if (lineHeight <= 0f) {
            return 0;
        }
        return Math.max(0, Math.min((int) (y / lineHeight), lineCount - 1));
    }

    /** getLineForVerticalPosition(y) under the name the text-field layout proxy (SelectionBounds) calls. */
    public int lineForVertical(float y) {
        return getLineForOffset(y);
    }

    /**
     * getOffsetForPosition(position), under the name the text-field layout proxy calls: the caret offset nearest a
     * packed (x, y) position, in the paragraph at that height (its line break left out).
     */
    public int lineForOffset(long position) {
        int line = getLineForOffset(Offset.getY(position));
        int[] range = paragraphInfoList.ranges.get(line);
        int end = line < lineCount - 1 ? range[1] - 1 : range[1];
        int column = charWidth <= 0f ? 0 : Math.round(Offset.getX(position) / charWidth);
        return Math.max(range[0], Math.min(range[0] + column, end));
    }
}
