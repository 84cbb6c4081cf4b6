// Stand-in for one of Compose's packed value classes (IntSize / IntOffset / Size as a long), renamed: boxed form.
// The same box holds a Dp (the screen frame's inset heights): its float bits in the low 32 bits, read as a.
package app.core;

public final class PackedValue {
    public final long packed;
    /** The value read as a Dp (Dimension.a): the float in the low 32 bits (0 gives 0 dp). */
    public final float a;

    public PackedValue(long packed) {
        this.packed = packed;
        this.a = Float.intBitsToFloat((int) packed);
    }

    /** A boxed Dp. */
    public static PackedValue ofDp(float dp) {
        return new PackedValue(Float.floatToRawIntBits(dp) & 4294967295L);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedValue && ((PackedValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
