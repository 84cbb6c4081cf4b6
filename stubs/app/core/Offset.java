// Stand-in for Compose UI's Offset (a boxed pair of float coordinates), renamed; packing is PackedOffset's.
package app.core;

public final class Offset {
    public final long packedValue;
    public final long packed;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    public static float getX(long packed) {
        return PackedOffset.getX(packed);
    }

    public static float getY(long packed) {
        return PackedOffset.getY(packed);
    }

    public static float xOf(long packed) {
        return PackedOffset.getX(packed);
    }

    public static float yOf(long packed) {
        return PackedOffset.getY(packed);
    }

    public static long plus(long a, long b) {
        return PackedOffset.plus(a, b);
    }

    public static long minus(long a, long b) {
        return PackedOffset.minus(a, b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // Prints raw floats and has no Offset.Unspecified case, unlike Compose, which rounds each
        // to one decimal.
        return "Offset(" + getX(packedValue) + ", " + getY(packedValue) + ")";
    }
}
