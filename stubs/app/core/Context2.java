// Stand-in for Compose text's TextFieldValue, renamed: a text field's text, selection and composition.
// The selection is a packed TextRange (start in the high 32 bits, end in the low); the composition is
// a TextRange object or null, held as Object until the first-commit TextRange2 is in the build.
package app.core;

public final class Context2 {
    public final AnnotatedText annotatedText;
    /** The same text under the names other callers use. */
    public final AnnotatedText content;
    public final AnnotatedText text;
    public final AnnotatedText annotated;
    public final long selection;
    /** The same selection under the names other callers use. */
    public final long packedRange;
    public final long packed;
    public final Object composition;
    /** The same composition under the name another caller uses. */
    public final Object textRange;

    public Context2(AnnotatedText annotatedText, long selection, Object composition) {
        this.annotatedText = annotatedText;
        this.content = annotatedText;
        this.text = annotatedText;
        this.annotated = annotatedText;
        long constrained = constrain(selection, annotatedText.length());
        this.selection = constrained;
        this.packedRange = constrained;
        this.packed = constrained;
        this.composition = composition;
        this.textRange = composition;
    }

    /** The default-arguments constructor: (text, selection, mask); a masked-out composition is null. */
    public Context2(String text, long selection, int mask) {
        this(new AnnotatedText(text == null ? "" : text), selection, (Object) null);
    }

    public Context2(AnnotatedText annotatedText, long selection, int mask) {
        this(annotatedText, selection, (Object) null);
    }

    /** copy$default: bit 1 keeps the text, bit 2 the selection, bit 4 the composition. */
    public static Context2 copy(Context2 value, AnnotatedText annotatedText, long selection, int mask) {
        AnnotatedText newText = (mask & 1) != 0 || annotatedText == null ? value.annotatedText : annotatedText;
        long newSelection = (mask & 2) != 0 ? value.selection : selection;
        return new Context2(newText, newSelection, value.composition);
    }

    public Context2 copy(AnnotatedText annotatedText, long selection) {
        return new Context2(annotatedText, selection, composition);
    }

    public String getText() {
        return annotatedText.text;
    }

    public long getSelection() {
        return selection;
    }

    public Object getComposition() {
        return composition;
    }

    private static long constrain(long range, int length) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) (range & 4294967295L), length));
        return ((long) start << 32) | (end & 4294967295L);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Context2)) {
            return false;
        }
        Context2 that = (Context2) other;
        return selection == that.selection && java.util.Objects.equals(composition, that.composition)
                && annotatedText.equals(that.annotatedText);
    }

    @Override
    public int hashCode() {
        int result = annotatedText.hashCode() * 31 + Long.hashCode(selection);
        return result * 31 + (composition == null ? 0 : composition.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + annotatedText.text + "', selection=TextRange(" + (int) (selection >> 32)
                + ", " + (int) (selection & 4294967295L) + "), composition=" + composition + ')';
    }
}
