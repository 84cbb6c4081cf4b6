/*
 * Wraps a float dimension so it can be compared, hashed and printed. Equality and ordering both go
 * through Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches
 * Float.hashCode.
 */
package app.core;

public final class Dp implements Comparable {
    public static final boolean compareFloats(float f, float other) {
        return Float.compare(f, other) == 0;
    }

    /** Dp equality under the outlined name its callers use (same as compareFloats). */
    public static boolean a(float f, float other) {
        return compareFloats(f, other);
    }

    public static String format(float f) {
        // NaN prints as Dp.Unspecified and any other value prints as the plain float, so 1.5 gives
        // 1.5.
        return Float.isNaN(f) ? "Dp.Unspecified" : f + "";
    }

    @Override
    public final int compareTo(Object obj) {
        // Comparing with anything that is not a Dp throws ClassCastException.
        float other = ((Dp) obj).value;
        return Float.compare(this.value, other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dp) {
            float other = ((Dp) obj).value;
            return Float.compare(this.value, other) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }

    public final float value;

    public Dp(float f) {
        this.value = f;
    }
}
