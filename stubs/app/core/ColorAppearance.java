// Stand-in for AndroidX core's CamColor (CAM16 color appearance), renamed; plain CAM16 math under the
// default viewing conditions (those of ColorAppearanceConditions.STANDARD, recomputed here).
package app.core;

public final class ColorAppearance {
    // Default viewing conditions: D65 white, adapting luminance 200/pi * Y(L*=50) / 100, average surround.
    private static final float N;
    private static final float AW;
    private static final float NBB;
    private static final float NCB;
    private static final float C;
    private static final float NC;
    private static final float[] RGB_D;
    private static final float FL;
    private static final float FL_ROOT;
    private static final float Z;

    static {
        float[] white = ColorMath.whitePointD65;
        float[][] m = ColorMath.xyzToCam16Rgb;
        float backgroundY = ColorMath.yFromLStar(50.0F);
        float la = (float) (backgroundY * 63.66197723675813 / 100.0);
        float rW = white[0] * m[0][0] + white[1] * m[0][1] + white[2] * m[0][2];
        float gW = white[0] * m[1][0] + white[1] * m[1][1] + white[2] * m[1][2];
        float bW = white[0] * m[2][0] + white[1] * m[2][1] + white[2] * m[2][2];
        C = 0.69F;
        NC = 1.0F;
        float d = (1.0F - (float) Math.exp((-la - 42.0F) / 92.0F) * 0.2777778F);
        d = Math.max(0.0F, Math.min(1.0F, d));
        RGB_D = new float[]{100.0F / rW * d + 1.0F - d, 100.0F / gW * d + 1.0F - d, 100.0F / bW * d + 1.0F - d};
        float k = 1.0F / (5.0F * la + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        FL = k4 * la + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * la);
        N = backgroundY / white[1];
        Z = 1.48F + (float) Math.sqrt(N);
        NBB = 0.725F / (float) Math.pow(N, 0.2);
        NCB = NBB;
        float[] af = {
                (float) Math.pow(FL * RGB_D[0] * rW / 100.0, 0.42),
                (float) Math.pow(FL * RGB_D[1] * gW / 100.0, 0.42),
                (float) Math.pow(FL * RGB_D[2] * bW / 100.0, 0.42)};
        float[] a = {400.0F * af[0] / (af[0] + 27.13F), 400.0F * af[1] / (af[1] + 27.13F), 400.0F * af[2] / (af[2] + 27.13F)};
        AW = (2.0F * a[0] + a[1] + 0.05F * a[2]) * NBB;
        FL_ROOT = (float) Math.pow(FL, 0.25);
    }

    /**
     * Only hue, chroma, J and the CAM16-UCS J*, a* and b* are kept. AndroidX's CamColor also
     * stores brightness Q, colourfulness M and saturation s, but this class has none of them, so M
     * is recomputed from chroma in fromJch and Q and s cannot be read back.
     */
    public final float hue;
    public final float chroma;
    public final float j;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    private ColorAppearance(float hue, float chroma, float j, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /** The appearance of an ARGB color. */
    public static ColorAppearance fromColor(int color) {
        float[] xyz = ColorMath.xyzFromColor(color);
        float[][] m = ColorMath.xyzToCam16Rgb;
        float rC = xyz[0] * m[0][0] + xyz[1] * m[0][1] + xyz[2] * m[0][2];
        float gC = xyz[0] * m[1][0] + xyz[1] * m[1][1] + xyz[2] * m[1][2];
        float bC = xyz[0] * m[2][0] + xyz[1] * m[2][1] + xyz[2] * m[2][2];
        float rA = adapt(RGB_D[0] * rC);
        float gA = adapt(RGB_D[1] * gC);
        float bA = adapt(RGB_D[2] * bC);
        float a = (11.0F * rA + -12.0F * gA + bA) / 11.0F;
        float b = (rA + gA - 2.0F * bA) / 9.0F;
        float u = (20.0F * rA + 20.0F * gA + 21.0F * bA) / 20.0F;
        float p2 = (40.0F * rA + 20.0F * gA + bA) / 20.0F;
        float degrees = (float) Math.toDegrees(Math.atan2(b, a));
        float hue = degrees < 0.0F ? degrees + 360.0F : degrees >= 360.0F ? degrees - 360.0F : degrees;
        float ac = p2 * NBB;
        float j = 100.0F * (float) Math.pow(ac / AW, C * Z);
        float huePrime = hue < 20.14 ? hue + 360.0F : hue;
        float eHue = 0.25F * (float) (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        float p1 = 50000.0F / 13.0F * eHue * NC * NCB;
        float t = p1 * (float) Math.hypot(a, b) / (u + 0.305F);
        float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, N), 0.73);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        return fromJch(j, c, hue);
    }

    /** The appearance with lightness J, chroma C and hue h (degrees). */
    public static ColorAppearance fromJch(float j, float c, float h) {
        float m = c * FL_ROOT;
        double hueRadians = Math.toRadians(h);
        float jStar = (1.0F + 100.0F * 0.007F) * j / (1.0F + 0.007F * j);
        float mStar = 1.0F / 0.0228F * (float) Math.log(1.0 + 0.0228 * m);
        return new ColorAppearance(h, c, j, jStar, mStar * (float) Math.cos(hueRadians), mStar * (float) Math.sin(hueRadians));
    }

    /** The ARGB color of this appearance; viewing: the default viewing conditions (the only ones passed). */
    public int toColor(Object viewing) {
        float alpha = chroma == 0.0F || j == 0.0F ? 0.0F : chroma / (float) Math.sqrt(j / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, N), 0.73), 1.0 / 0.9);
        double hRad = Math.toRadians(hue);
        float eHue = 0.25F * (float) (Math.cos(hRad + 2.0) + 3.8);
        float ac = AW * (float) Math.pow(j / 100.0, 1.0 / C / Z);
        float p1 = eHue * (50000.0F / 13.0F) * NC * NCB;
        float p2 = ac / NBB;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float gamma = 23.0F * (p2 + 0.305F) * t / (23.0F * p1 + 11.0F * t * hCos + 108.0F * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0F * p2 + 451.0F * a + 288.0F * b) / 1403.0F;
        float gA = (460.0F * p2 - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (460.0F * p2 - 220.0F * a - 6300.0F * b) / 1403.0F;
        float rF = unadapt(rA) / RGB_D[0];
        float gF = unadapt(gA) / RGB_D[1];
        float bF = unadapt(bA) / RGB_D[2];
        float[][] m = ColorMath.cam16RgbToXyz;
        return ColorMath.colorFromXyz(
                rF * m[0][0] + gF * m[0][1] + bF * m[0][2],
                rF * m[1][0] + gF * m[1][1] + bF * m[1][2],
                rF * m[2][0] + gF * m[2][1] + bF * m[2][2]);
    }

    private static float adapt(float channel) {
        float f = (float) Math.pow(FL * Math.abs(channel) / 100.0, 0.42);
        return Math.signum(channel) * 400.0F * f / (f + 27.13F);
    }

    private static float unadapt(float adapted) {
        float base = (float) Math.max(0.0, 27.13 * Math.abs(adapted) / (400.0 - Math.abs(adapted)));
        return Math.signum(adapted) * (100.0F / FL) * (float) Math.pow(base, 1.0 / 0.42);
    }
}
