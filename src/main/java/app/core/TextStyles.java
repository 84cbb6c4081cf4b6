package app.core;

/** The app's text styles (sizes in sp; colour left to the text or LocalContentColor). */
public final class TextStyles {
    public static final TextStyleSpec display = style(34f, null);
    public static final TextStyleSpec headline = style(24f, null);
    public static final TextStyleSpec large = style(20f, null);
    /** Has a line height: captionText scales it (TextUnit arithmetic, which refuses an unspecified unit). */
    public static final TextStyleSpec title = withLineHeight(style(20f, null), 26f);
    public static final TextStyleSpec titleStyle = title;
    public static final TextStyleSpec medium = style(16f, null);
    public static final TextStyleSpec body = style(16f, null);
    public static final TextStyleSpec labelStyle = style(16f, null);
    public static final TextStyleSpec captionStyle = style(15f, null);
    public static final TextStyleSpec buttonStyle = style(14f, null);
    public static final TextStyleSpec bodySmall = style(14f, null);
    public static final TextStyleSpec small = style(13f, null);
    public static final TextStyleSpec caption = style(12f, null);
    public static final TextStyleSpec tabularStyle = tabular(buttonStyle);
    public static final TextStyleSpec tabularButtonStyle = tabularStyle;

    private TextStyles() {
    }

    static TextStyleSpec style(float sizeSp, Object fontWeight) {
        return TextStyleSpec.of(ColorDefaults.UNSPECIFIED, sizeSp, fontWeight);
    }

    /** The style with the given line height in sp. */
    static TextStyleSpec withLineHeight(TextStyleSpec base, float lineHeightSp) {
        return new TextStyleSpec(base.color, base.fontSize, base.fontWeight, base.fontStyle, base.fontFamily, base.fontFeature,
                base.letterSpacing, base.decoration, base.textAlign, TextUnits.sp(lineHeightSp));
    }

    /** The style with tabular figures (fontFeatureSettings "tnum"). */
    static TextStyleSpec tabular(TextStyleSpec base) {
        return new TextStyleSpec(base.color, base.fontSize, base.fontWeight, base.fontStyle, base.fontFamily, "tnum",
                base.letterSpacing, base.decoration, base.textAlign, base.lineHeight);
    }

    /**
     * Compose's resolveDefaults(style, direction): the style with its unset values filled in (colour black, size
     * 14 sp, letter spacing 0 sp, alignment Start). This TextStyle keeps no text direction, so direction only
     * has to be given.
     */
    public static TextStyleSpec resolveDefaults(TextStyleSpec style, TextDirection direction) {
        long color = style.color == ColorDefaults.UNSPECIFIED ? ColorDefaults.black : style.color;
        long fontSize = style.fontSize == TextUnits.UNSPECIFIED ? TextUnits.sp(14f) : style.fontSize;
        long letterSpacing = style.letterSpacing == TextUnits.UNSPECIFIED ? TextUnits.sp(0f) : style.letterSpacing;
        int textAlign = style.textAlign == 0 ? 5 : style.textAlign;
        return new TextStyleSpec(color, fontSize, style.fontWeight, style.fontStyle, style.fontFamily,
                style.fontFeature, letterSpacing, style.decoration, textAlign, style.lineHeight);
    }
}
