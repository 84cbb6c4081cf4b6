// Stand-in for Compose UI's TextStyle, renamed: the text attributes a text node keeps. Units are packed the way
// the callers pack them (TextUnit longs); font weight, family and the rest are kept as given. Nothing is drawn.
package app.core;

import java.util.Objects;

public class TextStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontFamily;
    /** fontFeatureSettings where a String was given ("tnum"). */
    public final Object fontFeature;
    public final long letterSpacing;
    public final Object decoration;
    public final int textAlign;
    public final long lineHeight;
    /** The SpanStyle and ParagraphStyle halves of the style (font size, line height ...): here the style itself. */
    public final TextStyle spanStyle = this;
    public final TextStyle paragraphStyle = this;
    /** The SpanStyle half under the name the pairing screen reads. */
    public final TextStyle base = this;

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, Object fontFeature,
            long letterSpacing, Object decoration, int textAlign, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.fontFeature = fontFeature;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** The constructor with defaults: (color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask). */
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int defaultsMask) {
        this(color, fontSize, fontWeight, null, fontFamily, null, letterSpacing, null, textAlign, lineHeight);
    }

    private static Object pick(Object given, Object base) {
        return given != null ? given : base;
    }

    /**
     * copy$default: each given value replaces the base's where it is set (non-zero, non-null); the mask of
     * defaulted parameters is not needed for that.
     */
    public static TextStyle copy(TextStyle base, long color, long fontSize, Object fontWeight, Object fontStyle,
            Object fontFamilyOrFeature, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object a,
            Object b, int defaultsMask) {
        boolean feature = fontFamilyOrFeature instanceof String;
        return new TextStyle(color != 0L ? color : base.color, fontSize != 0L ? fontSize : base.fontSize,
                pick(fontWeight, base.fontWeight), pick(fontStyle, base.fontStyle),
                feature ? base.fontFamily : pick(fontFamilyOrFeature, base.fontFamily),
                feature ? fontFamilyOrFeature : base.fontFeature, letterSpacing != 0L ? letterSpacing : base.letterSpacing,
                pick(decoration, base.decoration), textAlign != 0 ? textAlign : base.textAlign,
                lineHeight != 0L ? lineHeight : base.lineHeight);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle t = (TextStyle) o;
        return color == t.color && fontSize == t.fontSize && Objects.equals(fontWeight, t.fontWeight)
                && Objects.equals(fontStyle, t.fontStyle) && Objects.equals(fontFamily, t.fontFamily)
                && Objects.equals(fontFeature, t.fontFeature) && letterSpacing == t.letterSpacing
                && Objects.equals(decoration, t.decoration) && textAlign == t.textAlign && lineHeight == t.lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
