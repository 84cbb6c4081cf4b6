// Stand-in for material3's TypographyTokens / default Typography, renamed: the baseline type scale (sizes in sp).
package app.core;

public final class TypographyDefaults {
    public static final TextStyleSpec displayLarge = of(57f, 64f);
    public static final TextStyleSpec displayMedium = of(45f, 52f);
    public static final TextStyleSpec displaySmall = of(36f, 44f);
    public static final TextStyleSpec headlineLarge = of(32f, 40f);
    public static final TextStyleSpec headlineMedium = of(28f, 36f);
    public static final TextStyleSpec headlineSmall = of(24f, 32f);
    public static final TextStyleSpec titleLarge = of(22f, 28f);
    public static final TextStyleSpec titleMedium = of(16f, 24f);
    public static final TextStyleSpec titleSmall = of(14f, 20f);
    public static final TextStyleSpec bodyLarge = of(16f, 24f);
    public static final TextStyleSpec bodyMedium = of(14f, 20f);
    public static final TextStyleSpec bodySmall = of(12f, 16f);
    public static final TextStyleSpec labelLarge = of(14f, 20f);
    public static final TextStyleSpec labelMedium = of(12f, 16f);
    public static final TextStyleSpec labelSmall = of(11f, 16f);

    private TypographyDefaults() {
    }

    /**
     * Only size and line height vary here, with font family and weight null; Material3's
     * type-scale tokens also give each style its own font, weight and letter spacing.
     */
    private static TextStyleSpec of(float sizeSp, float lineHeightSp) {
        return new TextStyleSpec(ColorDefaults.UNSPECIFIED, TextUnits.sp(sizeSp), null, null, null, null, 0L, null, 0,
                TextUnits.sp(lineHeightSp));
    }
}
