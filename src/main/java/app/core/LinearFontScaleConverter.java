/*
 * Converts between unscaled and scaled sizes by dividing or multiplying by one fixed font scale,
 * with value equality on that scale.
 */
package app.core;

public final class LinearFontScaleConverter implements ScaleConverter {

    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public final float unscale(float f) {
        // Inverse of scale: with fontScale 1.5, scale(10) gives 15 and unscale(15) gives 10. A
        // zero scale yields an infinite or NaN result by float rules.
        return f / this.fontScale;
    }

    @Override
    public final float scale(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter other = (LinearFontScaleConverter) obj;
        // Float.compare rather than == makes NaN equal NaN and 0.0 differ from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.fontScale, other.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
