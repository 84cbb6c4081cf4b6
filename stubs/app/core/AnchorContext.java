// Stand-in for Compose text's TextLayoutResult, renamed: the laid-out lines of a text. The stand-in draws
// nothing, so it lays text out as fixed-width characters, one line per '\n'-separated paragraph.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class AnchorContext {
    public final Input layoutInput;
    /** The same input under the name other callers use. */
    public final Input input;
    /** The laid-out lines (MultiParagraph). */
    public final Lines paragraphs;
    /** The same lines under the name another caller uses. */
    public final Lines metrics;
    /** The same text as paragraphs with their placement (MultiParagraph, as the cursor position reads it). */
    public final ParagraphList multiParagraph;
    /** The size given by the constraints: width in the high 32 bits, height in the low. */
    public final long size;
    /** What was laid out, as the renamed callers reach it (source.layout.text). */
    public final AnchorSource source;
    /** The layout input under the name the text-field code reads (TextLayoutResult.layoutInput). */
    public final Input a;
    /** The multi-paragraph layout under the name the cursor-anchor code reads (TextLayoutResult.multiParagraph). */
    public final ParagraphList layout;

    public AnchorContext(Input layoutInput, long size) {
        this.layoutInput = layoutInput;
        this.input = layoutInput;
        this.paragraphs = new Lines(layoutInput);
        this.metrics = this.paragraphs;
        this.multiParagraph = new ParagraphList(layoutInput);
        this.layout = this.multiParagraph;
        this.size = size;
        this.source = new AnchorSource(layoutInput);
        this.a = layoutInput;
    }

    /** Lays text out without a width limit; the size is the content's own. */
    public AnchorContext(AnnotatedText text, float charWidth, float lineHeight) {
        this(new Input(text, charWidth, lineHeight), 0L);
    }

    /** getBoundingBox(offset): the box of the character at offset (fixed-width layout). */
    public FloatRect b(int offset) {
        int line = getLineForOffset(offset);
        float left = (offset - getLineStart(line)) * layoutInput.charWidth;
        return new FloatRect(left, getLineTop(line), left + layoutInput.charWidth, getLineBottom(line));
    }

    private int width() {
        return (int) (size >> 32);
    }

    private int height() {
        return (int) (size & 4294967295L);
    }

    public boolean hasVisualOverflow() {
        return size != 0L && (paragraphs.width > width() || paragraphs.height > height());
    }

    public int getLineCount() {
        return paragraphs.lineCount;
    }

    public int lineForOffset(int offset) {
        return paragraphs.lineForOffset(offset);
    }

    public int getLineForOffset(int offset) {
        return paragraphs.lineForOffset(offset);
    }

    public int lineStart(int line) {
        return paragraphs.lineStart(line);
    }

    public int getLineStart(int line) {
        return paragraphs.lineStart(line);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return paragraphs.lineEnd(line, visibleEnd);
    }

    public int getLineEnd(int line, boolean visibleEnd) {
        return paragraphs.lineEnd(line, visibleEnd);
    }

    public float lineLeft(int line) {
        return 0f;
    }

    public float getLineLeft(int line) {
        return 0f;
    }

    public float lineRight(int line) {
        return (paragraphs.lineEnd(line, true) - paragraphs.lineStart(line)) * layoutInput.charWidth;
    }

    public float getLineRight(int line) {
        return lineRight(line);
    }

    public float getLineTop(int line) {
        return paragraphs.lineTop(line);
    }

    public float getLineBottom(int line) {
        return paragraphs.lineTop(line) + layoutInput.lineHeight;
    }

    /** The caret at offset: a zero-width rect from its line's top to its bottom. */
    public FloatRect getCursorRect(int offset) {
        int line = paragraphs.lineForOffset(offset);
        float x = (offset - paragraphs.lineStart(line)) * layoutInput.charWidth;
        return new FloatRect(x, getLineTop(line), x, getLineBottom(line));
    }

    /** The text here runs left to right. */
    public ResolvedDirection getBidiRunDirection(int offset) {
        return ResolvedDirection.Ltr;
    }

    public ResolvedDirection getParagraphDirection(int offset) {
        return ResolvedDirection.Ltr;
    }

    /** The word around offset as a packed TextRange (start high, end low). */
    public long wordBoundary(int offset) {
        String text = layoutInput.text.text;
        int start = Math.max(0, Math.min(offset, text.length()));
        int end = start;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return ((long) start << 32) | (end & 4294967295L);
    }

    /** The word range around offset (packed TextRange), as the selection adjusts to words. */
    public long wordRangeAt(int offset) {
        return wordBoundary(offset);
    }

    /** A collapsed range (caret) at offset, packed as a TextRange. */
    public long caretRangeAt(int offset) {
        return ((long) offset << 32) | (offset & 4294967295L);
    }

    public long getWordBoundary(int offset) {
        return wordBoundary(offset);
    }

    /** TextLayoutInput: what was laid out (the text and the fixed character cell). */
    public static final class Input {
        public final AnnotatedText text;
        public final float charWidth;
        public final float lineHeight;
        /** The text under the name the text-field code reads. */
        public final AnnotatedText a;

        public Input(AnnotatedText text, float charWidth, float lineHeight) {
            this.a = text;
            this.text = text;
            this.charWidth = charWidth;
            this.lineHeight = lineHeight;
        }
    }

    /** MultiParagraph: the line table. */
    public static final class Lines {
        public final int lineCount;
        public final boolean didExceedMaxLines;
        public final float width;
        public final float height;
        private final float lineHeight;
        private final float charWidth;
        private final int[] starts;
        private final int length;

        Lines(Input input) {
            String text = input.text.text;
            List<Integer> lineStarts = new ArrayList<>();
            lineStarts.add(0);
            int longest = 0;
            int from = 0;
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == '\n') {
                    longest = Math.max(longest, i - from);
                    from = i + 1;
                    lineStarts.add(from);
                }
            }
            longest = Math.max(longest, text.length() - from);
            this.starts = new int[lineStarts.size()];
            for (int i = 0; i < starts.length; i++) {
                starts[i] = lineStarts.get(i);
            }
            this.length = text.length();
            this.lineCount = starts.length;
            this.didExceedMaxLines = false;
            this.lineHeight = input.lineHeight;
            this.charWidth = input.charWidth;
            this.width = longest * input.charWidth;
            this.height = lineCount * input.lineHeight;
        }

        public int lineForOffset(int offset) {
            int line = 0;
            while (line + 1 < starts.length && starts[line + 1] <= offset) {
                line++;
            }
            return line;
        }

        public int lineStart(int line) {
            return starts[Math.max(0, Math.min(line, lineCount - 1))];
        }

        /** The line's end; with visibleEnd the line break is left out. */
        public int lineEnd(int line, boolean visibleEnd) {
            int index = Math.max(0, Math.min(line, lineCount - 1));
            if (index + 1 < starts.length) {
                return visibleEnd ? starts[index + 1] - 1 : starts[index + 1];
            }
            return length;
        }

        public float lineTop(int line) {
            return line * lineHeight;
        }

        public float lineBottom(int line) {
            return (line + 1) * lineHeight;
        }

        /** The character offset nearest a packed (x, y) position; x in the high 32 bits as a float. */
        public int offsetAt(long position) {
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) position);
            int line = lineForHeight((int) y);
            int start = lineStart(line);
            int end = lineEnd(line, true);
            int column = charWidth <= 0f ? 0 : Math.round(x / charWidth);
            return Math.max(start, Math.min(start + Math.max(column, 0), end));
        }

        public int lineForHeight(int y) {
            if (lineHeight <= 0f) {
                return 0;
            }
            return Math.max(0, Math.min((int) (y / lineHeight), lineCount - 1));
        }
    }
}
