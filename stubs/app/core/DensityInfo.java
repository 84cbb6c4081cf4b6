// Stand-in for Compose UI's DensityWithConverter, renamed: a Density whose sp conversions go through a font scale
// converter.
package app.core;

public final class DensityInfo implements Density {
    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

    public DensityInfo(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** sp to dp through the converter. */
    public float spToDp(float sp) {
        return converter.scale(sp);
    }

    /** dp to sp through the converter. */
    public float dpToSp(float dp) {
        return converter.unscale(dp);
    }

    @Override
    public String toString() {
        return "DensityWithConverter(density=" + density + ", fontScale=" + fontScale + ", converter=" + converter + ")";
    }

    /** The density, read as a call. */
    public float density() {
        return density;
    }

    /** The font scale, read as a call. */
    public float fontScale() {
        return fontScale;
    }
}
