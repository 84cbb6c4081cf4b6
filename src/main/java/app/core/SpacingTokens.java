/*
 * Shared shape constants: five RoundedCornerShape values from ColorProvider.rounded with radii 28,
 * 4, 16, 12 and 8, built once when the class loads, plus a padding value.
 */
package app.core;

public abstract class SpacingTokens {
    public static final RoundedCornerShape dp28 = ColorProvider.rounded(28f);
    public static final RoundedCornerShape dp4 = ColorProvider.rounded(4f);
    public static final RoundedCornerShape dp16 = ColorProvider.rounded(16f);
    public static final RoundedCornerShape dp12 = ColorProvider.rounded(12f);
    public static final RoundedCornerShape dp8 = ColorProvider.rounded(8f);
    /** Horizontal padding of the full-width screens, in dp. */
    public static final float screenPadding = 16f;
}
