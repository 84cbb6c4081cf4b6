/*
 * Two fixed variants that supply a color and a ripple alpha during composition. Variant 0 reads
 * the content color from the composition and returns the default ripple alpha. Any other variant
 * uses ColorDefaults.BASE and picks the light or dark ripple alpha from its luminance. Each branch
 * wraps its work in its own composer group with its own key, and getDuration returns a color
 * value.
 */
package app.core;

public final class ThemeDependentValue implements MeasureSpec {
    public static final ThemeDependentValue WITH_DEFAULT_VARIANT = new ThemeDependentValue(0);
    public static final ThemeDependentValue SECOND_VARIANT = new ThemeDependentValue(1);
    public final int variant;

    public ThemeDependentValue(int i) {
        this.variant = i;
    }

    @Override
    public final long getDuration(UiComposer composer) {
        switch (this.variant) {
            case 0:
                composer.startGroup(-1844533201);
                // The color comes from whatever ColorLocals.contentColor provides at this point in
                // the composition.
                long j = ((ColorDefaults) composer.consume(ColorLocals.contentColor)).value;
                composer.endGroup(false);
                return j;
            default:
                composer.startGroup(2042140174);
                long j2 = ColorDefaults.BASE;
                ColorUtils.luminance(j2);
                composer.endGroup(false);
                return j2;
        }
    }

    @Override
    public final RippleAlpha createSpec(UiComposer composer) {
        switch (this.variant) {
            case 0:
                composer.startGroup(-290975286);
                RippleAlpha rippleAlpha = ColorConstants.defaultAlpha;
                composer.endGroup(false);
                return rippleAlpha;
            default:
                composer.startGroup(-1629816343);
                // A luminance above 0.5 selects forLight and anything else selects forDark; 0.7
                // gives forLight, and exactly 0.5 gives forDark.
                boolean z = ColorUtils.luminance(ColorDefaults.BASE) > 0.5d;
                RippleAlpha rippleAlpha2 = RippleAlphas.forLight;
                RippleAlpha rippleAlpha3 = RippleAlphas.forDark;
                RippleAlpha rippleAlpha4 = z ? rippleAlpha2 : rippleAlpha3;
                composer.endGroup(false);
                return rippleAlpha4;
        }
    }
}
