// Stand-in for Compose UI's Size helpers (packed float width/height), renamed; packing is PackedOffset's.
package app.core;

public final class SizeUtils {
    /** Size.Unspecified. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private SizeUtils() {
    }

    public static float getWidth(long size) {
        return PackedOffset.getX(size);
    }

    public static float getHeight(long size) {
        return PackedOffset.getY(size);
    }

    public static float width(long size) {
        return PackedOffset.getX(size);
    }

    public static float height(long size) {
        return PackedOffset.getY(size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    public static boolean isEmpty(long size) {
        if (size == UNSPECIFIED) {
            throw new IllegalStateException("Size is unspecified");
        }
        return width(size) <= 0f || height(size) <= 0f;
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }

    public static boolean sizesEqual(long a, long b) {
        return a == b;
    }

    /** Width of the text-field cursor stroke, in dp (Compose's DefaultCursorThickness). */
    public static final float strokeDp = 2.0f;
}
