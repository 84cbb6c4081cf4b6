// Stand-in for AndroidX core's CamUtils (color-science helpers), renamed; plain sRGB/XYZ/L* math.
package app.core;

import android.graphics.Color;

/**
 * Unlike AndroidX's CamUtils, this stub has no way back from a colour to L* (lStarFromInt,
 * lStarFromY); it only converts from L* and to XYZ.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** sRGB (linear, 0..100) to XYZ. */
    public static final float[][] srgbToXyz = {
            {0.41233895F, 0.35762064F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.95034478F}};
    public static final float[][] xyzToCam16Rgb = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] cam16RgbToXyz = {
            {1.86206786F, -1.01125463F, 0.14918677F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.04996444F}};
    public static final float[] whitePointD65 = {95.047F, 100.0F, 108.883F};

    /** One 0..255 sRGB channel, linearized and scaled to 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0F;
        if (normalized <= 0.04045F) {
            return normalized / 12.92F * 100.0F;
        }
        return (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4F) * 100.0F;
    }

    /** Relative luminance Y (0..100) for an L* value. */
    public static float yFromLStar(float lStar) {
        if (lStar > 8.0F) {
            return (float) Math.pow((lStar + 16.0) / 116.0, 3.0) * 100.0F;
        }
        return lStar / (24389.0F / 27.0F) * 100.0F;
    }

    /** XYZ of an ARGB color (alpha ignored). */
    public static float[] xyzFromColor(int argb) {
        float r = linearized(Color.red(argb));
        float g = linearized(Color.green(argb));
        float b = linearized(Color.blue(argb));
        float[][] m = srgbToXyz;
        return new float[]{
                r * m[0][0] + g * m[0][1] + b * m[0][2],
                r * m[1][0] + g * m[1][1] + b * m[1][2],
                r * m[2][0] + g * m[2][1] + b * m[2][2]};
    }

    /** Opaque color for XYZ (0..100), as ColorUtils.XYZToColor. */
    public static int colorFromXyz(double x, double y, double z) {
        double r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100.0;
        double g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100.0;
        double b = (x * 0.0557 + y * -0.204 + z * 1.057) / 100.0;
        return Color.rgb(channel(r), channel(g), channel(b));
    }

    private static int channel(double v) {
        v = v > 0.0031308 ? 1.055 * Math.pow(v, 1.0 / 2.4) - 0.055 : 12.92 * v;
        return Math.max(0, Math.min(255, (int) Math.round(v * 255.0)));
    }

    /** The gray with the given L* (black below 1, white above 99). */
    public static int colorFromLStar(float lStar) {
        if (lStar < 1.0F) {
            return 0xff000000;
        }
        if (lStar > 99.0F) {
            return 0xffffffff;
        }
        float fy = (lStar + 16.0F) / 116.0F;
        float kappa = 24389.0F / 27.0F;
        float epsilon = 216.0F / 24389.0F;
        float yT = lStar > 8.0F ? fy * fy * fy : lStar / kappa;
        boolean cubeExceeds = fy * fy * fy > epsilon;
        float xT = cubeExceeds ? fy * fy * fy : (116.0F * fy - 16.0F) / kappa;
        float zT = cubeExceeds ? fy * fy * fy : (116.0F * fy - 16.0F) / kappa;
        return colorFromXyz(xT * whitePointD65[0], yT * whitePointD65[1], zT * whitePointD65[2]);
    }
}
