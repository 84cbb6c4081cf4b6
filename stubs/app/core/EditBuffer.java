// Stand-in for Compose text input's EditingBuffer, renamed: the text being edited with its selection and
// composition, changed by EditCommands. Ranges are kept as plain ints; -1 marks "no composition".
package app.core;

public final class EditBuffer {
    /** The edited characters (the gap buffer), also under the names buffer and content. */
    public final Text text;
    public final Text buffer;
    public final Text content;
    public int selectionStart;
    public int selectionEnd;
    /** selectionStart and selectionEnd under the names DeleteSurroundingCodePoints reads. */
    public int length;
    public int cursor;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(AnnotatedText text, long selection) {
        this.text = new Text(text.text);
        this.buffer = this.text;
        this.content = this.text;
        int start = (int) (selection >> 32);
        int end = (int) (selection & 4294967295L);
        setSelection(Math.min(start, end), Math.max(start, end));
    }

    public EditBuffer(String text, long selection) {
        this(new AnnotatedText(text), selection);
    }

    public char charAt(int index) {
        return text.chars.charAt(index);
    }

    /** Replaces start..end (either order) by value; the cursor lands after it and any composition ends. */
    public void replace(int start, int end, String value) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        checkRange(min, max);
        text.chars.replace(min, max, value);
        setSelectionFields(min + value.length(), min + value.length());
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** Deletes start..end; the selection and composition move with the text around them. */
    public void delete(int start, int end) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        checkRange(min, max);
        text.chars.delete(min, max);
        setSelectionFields(afterDelete(selectionStart, min, max), afterDelete(selectionEnd, min, max));
        if (compositionStart != -1) {
            int newStart = afterDelete(compositionStart, min, max);
            int newEnd = afterDelete(compositionEnd, min, max);
            if (newStart == newEnd) {
                compositionStart = -1;
                compositionEnd = -1;
            } else {
                compositionStart = newStart;
                compositionEnd = newEnd;
            }
        }
    }

    public void setSelection(int start, int end) {
        int length = text.length();
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + length);
        }
        if (end < 0 || end > length) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + length);
        }
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        setSelectionFields(start, end);
    }

    public void setComposition(int start, int end) {
        int length = text.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("composition (" + start + ", " + end + ") is outside of text region " + length);
        }
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        compositionStart = start;
        compositionEnd = end;
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** The composition as a packed TextRange, or -1 when there is none. */
    public long compositionRange() {
        return hasComposition() ? ((long) compositionStart << 32) | (compositionEnd & 4294967295L) : -1L;
    }

    /** The composition (a TextRange in Compose; here its packed form, or null when there is none). */
    public Object composition() {
        return hasComposition() ? Long.valueOf(compositionRange()) : null;
    }

    @Override
    public String toString() {
        return text.toString();
    }

    private void setSelectionFields(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
        length = start;
        cursor = end;
    }

    private void checkRange(int min, int max) {
        if (min < 0 || max > text.length()) {
            throw new IndexOutOfBoundsException("(" + min + ", " + max + ") is outside of text region " + text.length());
        }
    }

    private static int afterDelete(int offset, int min, int max) {
        if (offset < min) {
            return offset;
        }
        return offset >= max ? offset - (max - min) : min;
    }

    /** The edited characters (PartialGapBuffer): length under the names callers use. */
    public static final class Text implements CharSequence {
        final StringBuilder chars;

        Text(String initial) {
            this.chars = new StringBuilder(initial);
        }

        @Override
        public int length() {
            return chars.length();
        }

        public int getLength() {
            return chars.length();
        }

        public int size() {
            return chars.length();
        }

        @Override
        public char charAt(int index) {
            return chars.charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return chars.substring(start, end);
        }

        @Override
        public String toString() {
            return chars.toString();
        }
    }
}
