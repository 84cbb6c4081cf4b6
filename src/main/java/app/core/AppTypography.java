package app.core;

/** The app's text styles under the names its panels use (see TextStyles). */
public final class AppTypography {
    public static final TextStyleSpec titleStyle = TextStyles.title;
    public static final TextStyleSpec bodyStyle = TextStyles.body;
    public static final TextStyleSpec buttonStyle = TextStyles.buttonStyle;
    public static final TextStyleSpec captionStyle = TextStyles.small;
    public static final TextStyleSpec caption = TextStyles.caption;
    public static final TextStyleSpec tabularHeadlineStyle = TextStyles.tabular(TextStyles.headline);

    private AppTypography() {
    }
}
