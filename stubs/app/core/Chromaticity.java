// Stand-in for Compose UI's colorspace.WhitePoint, renamed: a white point as CIE xyY chromaticity (x, y).
package app.core;

public final class Chromaticity {
    public final float x;
    public final float y;

    public Chromaticity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point as XYZ with Y = 1. */
    public float[] toXyz() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
}
