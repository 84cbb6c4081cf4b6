// Stand-in for Compose UI's TextStyle under its third renamed name: the same style as TextStyle/Density2, so a
// style typed any of the three ways goes where the others are taken. spanStyle is the style itself.
package app.core;

public class TextStyleSpec extends Density2 {
    /** The SpanStyle half of the style (colour, font size, ...): here the style itself. */
    public final TextStyleSpec spanStyle = this;

    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            Object fontFeature, long letterSpacing, Object decoration, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, fontFeature, letterSpacing, decoration, textAlign,
                lineHeight);
    }

    /** A style of a colour and a size in sp. */
    public static TextStyleSpec of(long color, float fontSizeSp, Object fontWeight) {
        return new TextStyleSpec(color, TextUnits.sp(fontSizeSp), fontWeight, null, null, null, 0L, null, 0, 0L);
    }

    public static TextStyleSpec from(TextStyle t) {
        if (t instanceof TextStyleSpec) {
            return (TextStyleSpec) t;
        }
        return new TextStyleSpec(t.color, t.fontSize, t.fontWeight, t.fontStyle, t.fontFamily, t.fontFeature,
                t.letterSpacing, t.decoration, t.textAlign, t.lineHeight);
    }

    public static TextStyleSpec copy(TextStyle base, long color, long fontSize, Object fontWeight, Object fontStyle,
            Object fontFamilyOrFeature, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object a,
            Object b, int defaultsMask) {
        return from(TextStyle.copy(base, color, fontSize, fontWeight, fontStyle, fontFamilyOrFeature, letterSpacing,
                decoration, textAlign, lineHeight, a, b, defaultsMask));
    }

    /** TextStyle.merge: other's set values over this one's. */
    public TextStyleSpec merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return copy(this, other.color == ColorDefaults.UNSPECIFIED ? 0L : other.color, other.fontSize,
                other.fontWeight, other.fontStyle, other.fontFamily, other.letterSpacing, other.decoration,
                other.textAlign, other.lineHeight, null, null, 0);
    }

    /** The renamed SpanStyle/ParagraphStyle halves as some callers read them: a.b = fontSize, b.c = lineHeight. */
    public final SpanPart a = new SpanPart(fontSize);
    public final ParagraphPart b = new ParagraphPart(lineHeight);

    public static final class SpanPart {
        public final long b;

        SpanPart(long fontSize) {
            this.b = fontSize;
        }
    }

    public static final class ParagraphPart {
        public final long c;

        ParagraphPart(long lineHeight) {
            this.c = lineHeight;
        }
    }
}
