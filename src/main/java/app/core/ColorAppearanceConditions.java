/*
 * Computes one shared set of color-appearance viewing parameters when the class loads and keeps
 * them in public final fields. The static initializer reads the white point, cone matrix and
 * luminance from ColorConstants. It passes the white point through the cone matrix, derives the
 * adaptation and induction factors, and compresses the adapted white to get its achromatic
 * response. The results go to the constructor, which other code can also call with its own values.
 * Each field is final, but the per-channel factors array stays mutable.
 */
package app.core;

public final class ColorAppearanceConditions {

    /**
     * Assigned once, at the end of the static initializer.
     */
    public static final ColorAppearanceConditions STANDARD;
    public final float adaptingLuminance;    // n – background luminance relative to the white point
    public final float achromaticResponse;   // Aw – achromatic response of reference white
    public final float backgroundInduction;  // Nbb
    public final float chromaticInduction;   // Ncb
    public final float surroundImpact;       // c
    public final float discountFactor;       // Nc
    public final float[] chromaticAdaptationFactors; // d[3] – per-channel adaptation factors
    public final float luminanceAdaptation;  // FL
    public final float luminanceRoot;        // FL^0.25
    public final float zFactor;              // z

    static {
        float[] whitePoint = ColorConstants.WHITE_POINT;
        float adaptingLuminance = (float) (ColorConstants.computeLuminance() * 63.66197723675813 / 100.0);
        float[][] coneMatrix = ColorConstants.CONE_MATRIX;
        // rA, gA and bA are the dot products of each cone-matrix row with the white point, giving
        // the white's three cone responses.
        float rA = whitePoint[0] * coneMatrix[0][0] + whitePoint[1] * coneMatrix[0][1] + whitePoint[2] * coneMatrix[0][2];
        float gA = whitePoint[0] * coneMatrix[1][0] + whitePoint[1] * coneMatrix[1][1] + whitePoint[2] * coneMatrix[1][2];
        float bA = whitePoint[0] * coneMatrix[2][0] + whitePoint[1] * coneMatrix[2][1] + whitePoint[2] * coneMatrix[2][2];
        // The test compares two constants, 1.0 and 0.9, so it is always true and surroundImpact is
        // always 0.69.
        float surroundImpact = 1.0F >= 0.9 ? 0.69F : 0.655F;
        // Degree of adaptation is 1 − exp((−L − 42) / 92) × 0.2777778, then clamped into [0, 1]
        // below. For example, L = 50 gives exp(−1) ≈ 0.368, times 0.278 ≈ 0.102, so the factor is
        // about 0.898.
        float discountFactor = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double discountD = discountFactor;
        if (discountD > 1.0) {
            discountFactor = 1.0F;
        } else if (discountD < 0.0) {
            discountFactor = 0.0F;
        }
        // Each channel factor blends 100 over the white's cone response with 1, weighted by the
        // discount factor. At factor 1 and rA = 95 it is about 1.053; at factor 0 it is exactly 1.
        float discountA = 100.0F / rA * discountFactor + 1.0F - discountFactor;
        float discountG = 100.0F / gA * discountFactor + 1.0F - discountFactor;
        float discountB = 100.0F / bA * discountFactor + 1.0F - discountFactor;
        float[] chromaticAdaptationFactors = {discountA, discountG, discountB};
        // k = 1 / (5L + 1) and FL = 0.1·(1 − k⁴)²·cbrt(5L) + k⁴·L. At L = 0 this gives k = 1 and
        // FL = 0.
        float varK = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float varK4 = varK * varK * varK * varK;
        float oneMinusK4 = 1.0F - varK4;
        float luminanceAdaptation = 0.1F * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(adaptingLuminance * 5.0) + varK4 * adaptingLuminance;
        // Luminance relative to the white's Y component; it feeds surroundBias (sqrt(n) + 1.48)
        // and chromaticInduction (0.725 / n^0.2).
        float backgroundInduction = ColorConstants.computeLuminance() / whitePoint[1];
        double backgroundD = backgroundInduction;
        float surroundBias = (float) Math.sqrt(backgroundD) + 1.48F;
        float chromaticInduction = 0.725F / (float) Math.pow(backgroundD, 0.2);
        // Each adapted white channel is raised to the power 0.42, then mapped through 400x / (x +
        // 27.13) below.
        float[] compressed = {
                (float) Math.pow(chromaticAdaptationFactors[0] * luminanceAdaptation * rA / 100.0, 0.42),
                (float) Math.pow(chromaticAdaptationFactors[1] * luminanceAdaptation * gA / 100.0, 0.42),
                (float) Math.pow(chromaticAdaptationFactors[2] * luminanceAdaptation * bA / 100.0, 0.42)
        };
        float adaptedR = 400.0F * compressed[0] / (compressed[0] + 27.13F);
        float adaptedG = 400.0F * compressed[1] / (compressed[1] + 27.13F);
        float adaptedB = 400.0F * compressed[2] / (compressed[2] + 27.13F);
        // The white's achromatic response is 2R + G + 0.05B of the compressed channels, scaled by
        // chromaticInduction.
        float achromaticResponse = (2.0F * adaptedR + adaptedG + 0.05F * adaptedB) * chromaticInduction;
        // Arguments bind by position to the constructor's parameters; luminanceRoot receives FL to
        // the power 0.25 and zFactor receives surroundBias.
        STANDARD = new ColorAppearanceConditions(backgroundInduction, achromaticResponse, chromaticInduction,
                chromaticInduction, surroundImpact, 1.0F, chromaticAdaptationFactors, luminanceAdaptation,
                (float) Math.pow(luminanceAdaptation, 0.25), surroundBias);
    }

    /**
     * Stores every argument as given; the array is kept by reference, so later writes to it show
     * through this instance.
     */
    public ColorAppearanceConditions(float adaptingLuminance, float achromaticResponse, float backgroundInduction,
                               float chromaticInduction, float surroundImpact, float discountFactor, float[] chromaticAdaptationFactors,
                               float luminanceAdaptation, float luminanceRoot, float zFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundImpact = surroundImpact;
        this.discountFactor = discountFactor;
        this.chromaticAdaptationFactors = chromaticAdaptationFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceRoot = luminanceRoot;
        this.zFactor = zFactor;
    }
}
