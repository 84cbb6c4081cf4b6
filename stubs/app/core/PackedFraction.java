// Stand-in for Compose UI's TransformOrigin, renamed: a pivot as two fractions (x, y) packed into one long.
package app.core;

public final class PackedFraction {
    public final long packed;

    public PackedFraction(long packed) {
        this.packed = packed;
    }

    public float getPivotFractionX() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getPivotFractionY() {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFraction && ((PackedFraction) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TransformOrigin(packedValue=" + packed + ")";
    }
}
