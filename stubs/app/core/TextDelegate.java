// Stand-in for Compose foundation's TextDelegate, renamed: what a text field lays out (text, style, line limits,
// density, font resolver); computeSizeForDefaultText is the size of one line of the default text.
package app.core;

public final class TextDelegate {
    public final AnnotatedText text;
    public final Object style;
    public final int maxLines;
    public final int minLines;
    public final Density density;
    public final FontResolver fontFamilyResolver;

    public TextDelegate(AnnotatedText text, Object style, int maxLines, int minLines, Density density, FontResolver fontFamilyResolver) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    /** The packed int size (width high, height low) of one line of sample text in style: fixed-width layout. */
    public static long computeSizeForDefaultText(Object style, Density density, FontResolver fontFamilyResolver) {
        float fontSize = 14f;
        if (style instanceof TextStyleSpec) {
            float sp = TextUnits.value(((TextStyleSpec) style).fontSize);
            if (!Float.isNaN(sp) && sp > 0f) {
                fontSize = sp;
            }
        }
        float scale = density != null ? density.getDensity() * density.getFontScale() : 1f;
        int height = (int) Math.ceil(fontSize * 1.2f * scale);
        int width = (int) Math.ceil(fontSize * 0.6f * scale * "HHHHHHHHHH".length());
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
