// Stand-in for Compose UI's TextStyle under its other renamed name (used on ~100 lines): the same style, whose
// copies stay Density2 so that callers typed either way accept them.
package app.core;

/**
 * Style copies are built by TextStyle.copy and then rewrapped as a Density2 from the ten fields
 * the first constructor takes, so only those fields carry over; copyStyle just forwards to copy.
 */
public class Density2 extends TextStyle {

    public Density2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, Object fontFeature,
            long letterSpacing, Object decoration, int textAlign, long lineHeight) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, fontFeature, letterSpacing, decoration, textAlign, lineHeight);
    }

    public Density2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int defaultsMask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaultsMask);
    }

    public static Density2 copy(TextStyle base, long color, long fontSize, Object fontWeight, Object fontStyle,
            Object fontFamilyOrFeature, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object a,
            Object b, int defaultsMask) {
        TextStyle t = TextStyle.copy(base, color, fontSize, fontWeight, fontStyle, fontFamilyOrFeature, letterSpacing,
                decoration, textAlign, lineHeight, a, b, defaultsMask);
        return new Density2(t.color, t.fontSize, t.fontWeight, t.fontStyle, t.fontFamily, t.fontFeature, t.letterSpacing,
                t.decoration, t.textAlign, t.lineHeight);
    }

    public static Density2 copyStyle(TextStyle base, long color, long fontSize, Object fontWeight, Object fontStyle,
            Object fontFamilyOrFeature, long letterSpacing, Object decoration, int textAlign, long lineHeight, Object a,
            Object b, int defaultsMask) {
        return copy(base, color, fontSize, fontWeight, fontStyle, fontFamilyOrFeature, letterSpacing, decoration, textAlign,
                lineHeight, a, b, defaultsMask);
    }
}
