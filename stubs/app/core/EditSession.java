// Stand-in for Compose foundation's TextFieldPreparedSelection, renamed: the text and selection a key command edits,
// with the offset mapping, the layout result and the cached x position it may use.
package app.core;

public final class EditSession {
    public final Context2 original;
    public final Object offsetMapping;
    public final Object layoutResult;
    public final FloatBox cachedX;
    /** The text being edited; key commands replace it. */
    public AnnotatedText text;
    /** The selection as a packed text range (start in the high 32 bits, end in the low). */
    public long range;

    public EditSession(Context2 value, Object offsetMapping, Object layoutResult, FloatBox cachedX) {
        this.original = value;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.cachedX = cachedX;
        this.text = value.text;
        this.range = value.selection;
    }

    public static long pack(int start, int end) {
        return (((long) start) << 32) | (end & 4294967295L);
    }

    public final String string() {
        return this.text.text;
    }

    public final int start() {
        return (int) (this.range >> 32);
    }

    public final int end() {
        return (int) (this.range & 4294967295L);
    }

    public final void setCursor(int offset) {
        int clamped = Math.max(0, Math.min(offset, string().length()));
        this.range = pack(clamped, clamped);
    }

    public final void setSelection(int start, int end) {
        this.range = pack(start, end);
    }

    /** Replaces [from, to) with value and puts the cursor after it. */
    public final void replace(int from, int to, String value) {
        String s = string();
        int a = Math.max(0, Math.min(from, to));
        int b = Math.min(s.length(), Math.max(from, to));
        this.text = new AnnotatedText(s.substring(0, a) + value + s.substring(b));
        setCursor(a + value.length());
    }
}
