// Stand-in for Material3's Typography built from the type-scale tokens (LocalTypography's default), renamed.
package app.core;

/**
 * Every style must be passed here, headline styles first, unlike Material3's Typography, whose
 * parameters all have defaults and begin with the display styles.
 */
public final class TypeScale {
    public final TextStyleSpec headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall;
    public final TextStyleSpec labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall;
    public final TextStyleSpec bodyLarge, bodyMedium, bodySmall;

    public TypeScale(TextStyleSpec headlineLarge, TextStyleSpec headlineMedium, TextStyleSpec headlineSmall, TextStyleSpec titleLarge, TextStyleSpec titleMedium, TextStyleSpec titleSmall, TextStyleSpec labelLarge, TextStyleSpec labelMedium, TextStyleSpec labelSmall, TextStyleSpec displayLarge, TextStyleSpec displayMedium, TextStyleSpec displaySmall, TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec bodySmall) {
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
    }
}
