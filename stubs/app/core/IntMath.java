// Stand-in for an inlined integer multiply-add of the renamed libraries (bilinear blending with rounding).
package app.core;

public final class IntMath {
    private IntMath() {
    }

    /** a * weight + b + rounding. */
    public static int weightedSum(int a, int weight, int b, int rounding) {
        return a * weight + b + rounding;
    }
}
