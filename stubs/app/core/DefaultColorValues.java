// Stand-in for material3's ColorLightTokens, renamed: the baseline light colour scheme's values (colour longs).
package app.core;

public final class DefaultColorValues {
    public static final long primary = ColorUtils.fromInt(0xFF6750A4);
    public static final long onPrimary = ColorUtils.fromInt(0xFFFFFFFF);
    public static final long primaryContainer = ColorUtils.fromInt(0xFFEADDFF);
    public static final long onPrimaryContainer = ColorUtils.fromInt(0xFF21005D);
    public static final long inversePrimary = ColorUtils.fromInt(0xFFD0BCFF);
    public static final long secondary = ColorUtils.fromInt(0xFF625B71);
    public static final long onSecondary = ColorUtils.fromInt(0xFFFFFFFF);
    public static final long secondaryContainer = ColorUtils.fromInt(0xFFE8DEF8);
    public static final long onSecondaryContainer = ColorUtils.fromInt(0xFF1D192B);
    public static final long tertiary = ColorUtils.fromInt(0xFF7D5260);
    public static final long onTertiary = ColorUtils.fromInt(0xFFFFFFFF);
    public static final long tertiaryContainer = ColorUtils.fromInt(0xFFFFD8E4);
    public static final long onTertiaryContainer = ColorUtils.fromInt(0xFF31111D);
    public static final long background = ColorUtils.fromInt(0xFFFFFBFE);
    public static final long onBackground = ColorUtils.fromInt(0xFF1C1B1F);
    public static final long surface = ColorUtils.fromInt(0xFFFFFBFE);
    public static final long onSurface = ColorUtils.fromInt(0xFF1C1B1F);
    public static final long surfaceVariant = ColorUtils.fromInt(0xFFE7E0EC);
    public static final long onSurfaceVariant = ColorUtils.fromInt(0xFF49454F);
    public static final long inverseSurface = ColorUtils.fromInt(0xFF313033);
    public static final long inverseOnSurface = ColorUtils.fromInt(0xFFF4EFF4);
    public static final long error = ColorUtils.fromInt(0xFFB3261E);
    public static final long onError = ColorUtils.fromInt(0xFFFFFFFF);
    public static final long errorContainer = ColorUtils.fromInt(0xFFF9DEDC);
    public static final long onErrorContainer = ColorUtils.fromInt(0xFF410E0B);
    public static final long outline = ColorUtils.fromInt(0xFF79747E);
    public static final long outlineVariant = ColorUtils.fromInt(0xFFCAC4D0);
    public static final long scrim = ColorUtils.fromInt(0xFF000000);
    public static final long surfaceBright = ColorUtils.fromInt(0xFFFEF7FF);
    public static final long surfaceDim = ColorUtils.fromInt(0xFFDED8E1);
    public static final long surfaceContainer = ColorUtils.fromInt(0xFFF3EDF7);
    public static final long surfaceContainerHigh = ColorUtils.fromInt(0xFFECE6F0);
    public static final long surfaceContainerHighest = ColorUtils.fromInt(0xFFE6E0E9);
    public static final long surfaceContainerLow = ColorUtils.fromInt(0xFFF7F2FA);
    public static final long surfaceContainerLowest = ColorUtils.fromInt(0xFFFFFFFF);

    private DefaultColorValues() {
    }

    /** lightColorScheme() with these values (surfaceTint = primary). */
    public static ColorScheme lightScheme() {
        // Every colour here is fixed, unlike Material 3's lightColorScheme(), which takes each
        // colour as a parameter defaulting to the baseline value and lets callers override any of
        // them.
        return new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant,
                onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest);
    }
}
