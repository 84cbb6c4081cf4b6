// Stand-in for Compose UI's packed pairs (Offset, IntOffset, Size, IntSize), renamed: the one packing class.
// A pair is packed with the first value in the high 32 bits and the second in the low 32 bits; float pairs keep
// the raw float bits. Boxed, it stands for a boxed Offset or IntOffset.
package app.core;

public final class PackedOffset {
    /** Offset.Unspecified / Size.Unspecified: two float NaNs. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;
    public final long packed;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    // ---- packing ----

    /** Packs two ints (IntSize(width, height), IntOffset(x, y)). */
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** Packs two floats (Size(width, height), Offset(x, y)). */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** An IntSize as a Size: both ints become floats. */
    public static long intsToFloats(long ints) {
        return packFloats(intX(ints), intY(ints));
    }

    // ---- int pairs ----

    public static int intX(long packed) {
        return (int) (packed >> 32);
    }

    public static int intY(long packed) {
        return (int) packed;
    }

    /** IntOffset plus IntOffset. */
    public static long addInts(long a, long b) {
        return packInts(intX(a) + intX(b), intY(a) + intY(b));
    }

    /** IntOffset minus IntOffset. */
    public static long subtract(long a, long b) {
        return packInts(intX(a) - intX(b), intY(a) - intY(b));
    }

    // ---- float pairs ----

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float x(long packed) {
        return getX(packed);
    }

    public static float y(long packed) {
        return getY(packed);
    }

    public static float unpackX(long packed) {
        return getX(packed);
    }

    public static float unpackWidth(long packed) {
        return getX(packed);
    }

    public static float unpackHeight(long packed) {
        return getY(packed);
    }

    public static long plus(long a, long b) {
        return packFloats(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long minus(long a, long b) {
        return packFloats(getX(a) - getX(b), getY(a) - getY(b));
    }

    /** The offset divided by count. */
    public static long divide(int count, long packed) {
        return packFloats(getX(packed) / count, getY(packed) / count);
    }

    /** The offset's distance from the origin. */
    public static float distance(long packed) {
        float x = getX(packed);
        float y = getY(packed);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedOffset && ((PackedOffset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + getX(packedValue) + ", " + getY(packedValue) + ")";
    }

    /** The first (x) value of a packed float pair, under the name the boxed-Offset converter uses. */
    public static float first(long packed) {
        return getX(packed);
    }

    /** The second (y) value of a packed float pair. */
    public static float second(long packed) {
        return getY(packed);
    }
}
