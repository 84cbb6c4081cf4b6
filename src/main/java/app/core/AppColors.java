/*
 * Constants only: each colour name the panels use resolves to a ColorTokens value, and pairs such
 * as textPrimary and onSurface share one token.
 */
package app.core;

/** The app's colours under the names its panels use (the same dark palette, ColorTokens). */
public final class AppColors {
    public static final long textPrimary = ColorTokens.onBackground;
    public static final long onSurface = ColorTokens.onBackground;
    public static final long textSecondary = ColorTokens.onSurfaceVariant;
    public static final long secondaryText = ColorTokens.onSurfaceVariant;
    public static final long textMuted = ColorTokens.muted;
    public static final long accent = ColorTokens.primary;
    public static final long indicatorActive = ColorTokens.primary;
    public static final long onAccent = ColorTokens.onPrimary;
    public static final long divider = ColorTokens.divider;
    public static final long cardBackground = ColorTokens.surface;
    public static final long sectionBackground = ColorTokens.surfaceVariant;
    /**
     * Taken from TypographyTokens rather than ColorTokens, so a palette change leaves it alone.
     */
    public static final long warning = TypographyTokens.noticeColor;

    /**
     * Private, so the class is never instantiated.
     */
    private AppColors() {
    }
}
