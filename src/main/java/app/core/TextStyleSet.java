package app.core;

/** The app's text styles under the names its settings and history screens use (see TextStyles). */
public final class TextStyleSet {
    public static final TextStyleSpec headline = TextStyles.headline;
    public static final TextStyleSpec title = TextStyles.title;
    public static final TextStyleSpec titleStyle = TextStyles.title;
    /**
     * The phone subtitle screen's line: large, with its line height in sp, since that screen scales both the
     * size and the line height by the user's zoom.
     */
    public static final TextStyleSpec subtitle = new TextStyleSpec(ColorDefaults.UNSPECIFIED, TextUnits.sp(28f), null, null, null,
            null, 0L, null, 0, TextUnits.sp(36f));
    public static final TextStyleSpec emphasisStyle = TextStyles.style(16f, null);
    public static final TextStyleSpec body = TextStyles.body;
    public static final TextStyleSpec bodyStyle = TextStyles.body;
    public static final TextStyleSpec bannerStyle = TextStyles.labelStyle;
    public static final TextStyleSpec buttonStyle = TextStyles.buttonStyle;
    public static final TextStyleSpec captionStyle = TextStyles.small;
    public static final TextStyleSpec caption = TextStyles.caption;
    public static final TextStyleSpec hint = TextStyles.caption;
    public static final TextStyleSpec codeStyle = TextStyles.tabular(TextStyles.labelStyle);

    private TextStyleSet() {
    }
}
