/*
 * Names the colour of each text and tile role of the screens, each a packed long taken from
 * ColorTokens or built from colour components. Several names share one value: five read
 * onBackground and four read onSurfaceVariant. Call sites written against different names
 * therefore draw the same colour, and changing a ColorTokens entry moves every alias with it.
 */
package app.core;

/** The colours the app's texts and tiles take (from the app's dark palette, ColorTokens). */
public final class TypographyTokens {
    public static final long textPrimary = ColorTokens.onBackground;
    public static final long colorPrimary = ColorTokens.onBackground;
    public static final long titleColor = ColorTokens.onBackground;
    public static final long titleText = ColorTokens.onBackground;
    public static final long textColor = ColorTokens.onBackground;
    public static final long defaultColor = ColorUtils.rgb(0xFF, 0xFF, 0xFF);
    public static final long bodyColor = ColorTokens.bodyColor;
    public static final long bodyText = ColorTokens.bodyColor;
    public static final long textSecondary = ColorTokens.onSurfaceVariant;
    public static final long colorSecondary = ColorTokens.onSurfaceVariant;
    public static final long secondaryColor = ColorTokens.onSurfaceVariant;
    public static final long detailColor = ColorTokens.onSurfaceVariant;
    public static final long noteColor = ColorTokens.muted;
    public static final long mutedColor = ColorTokens.muted;
    public static final long statusColor = ColorTokens.statusActive;
    public static final long accentColor = ColorTokens.primary;
    public static final long iconAccent = ColorTokens.primary;
    /**
     * Declared before textYellow because a static initializer may read, by simple name, only
     * fields declared above it. textYellow and warningText stay equal to the colours they copy.
     */
    public static final long highlightColor = ColorUtils.rgb(0xFF, 0xE0, 0x66);
    public static final long textYellow = highlightColor;
    public static final long noticeColor = ColorUtils.rgb(0xFF, 0xB7, 0x4D);
    public static final long warningText = noticeColor;
    public static final long divider = ColorTokens.divider;
    /**
     * Black with its alpha set to 0.6, so what lies under the backdrop stays partly visible.
     */
    public static final long backdrop = ColorDefaults.withAlpha(0.6f, ColorDefaults.black);
    public static final long tileBackground = ColorTokens.surface;
    public static final long tileBackgroundSelected = ColorTokens.primaryContainer;
    public static final long tileBorder = ColorTokens.outline;
    public static final long tileBorderSelected = ColorTokens.primary;

    private TypographyTokens() {
    }
}
