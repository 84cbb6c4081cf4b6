/*
 * Spacing and size constants in dp for the app's layouts; many names share a value, such as 4, 8,
 * 12, 16 or 24, yet each is a separate constant.
 */
package app.core;

/** The app's spacing, in dp. */
public final class ThemeTokens {
    /**
     * Because these fields are compile-time constants, Java copies their values into each class
     * that reads them, so a change here reaches callers only when they are recompiled.
     */
    public static final float SPACING_SMALL = 8f;
    public static final float smallGap = 4f;
    public static final float gapSmall = 4f;
    public static final float lineGap = 4f;
    public static final float textSpacing = 4f;
    public static final float buttonTextSpacing = 8f;
    public static final float spacingSmall = 8f;
    public static final float gap = 8f;
    public static final float itemGap = 8f;
    public static final float rowGap = 8f;
    public static final float rowSpacing = 8f;
    public static final float buttonSpacing = 8f;
    public static final float spacing = 12f;
    public static final float itemSpacing = 12f;
    public static final float gapMedium = 12f;
    public static final float spacingMedium = 12f;
    public static final float PADDING_MEDIUM = 12f;
    public static final float padding = 16f;
    public static final float cardPadding = 16f;
    public static final float tilePadding = 16f;
    public static final float screenPadding = 16f;
    public static final float spacerSize = 16f;
    public static final float gapLarge = 16f;
    public static final float spacingLarge = 24f;
    public static final float sectionSpacing = 24f;
    /** The screen scaffold's horizontal and vertical content padding. */
    public static final float a = 16f;
    public static final float b = 8f;
    public static final float paddingHorizontal = 16f;
    /**
     * controlSize and rowMinHeight are both 48 but independent: editing one leaves the other, and
     * the screens using it, at the old value.
     */
    public static final float controlSize = 48f;
    public static final float rowMinHeight = 48f;
    public static final float chipMinHeight = 32f;
    public static final float iconSize = 24f;

    private ThemeTokens() {
    }
}
