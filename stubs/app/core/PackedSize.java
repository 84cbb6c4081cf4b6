// Stand-in for Compose UI's boxed Size / IntSize, renamed; packing is PackedOffset's.
package app.core;

public final class PackedSize {
    public final long packed;
    public final long packedValue;

    public PackedSize(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    /** Width of a packed float Size. */
    public static float width(long packed) {
        return PackedOffset.getX(packed);
    }

    /** Height of a packed float Size. */
    public static float height(long packed) {
        return PackedOffset.getY(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedSize && ((PackedSize) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Size(" + PackedOffset.intX(packed) + ", " + PackedOffset.intY(packed) + ")";
    }

    /** Whether two packed sizes are the same. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
