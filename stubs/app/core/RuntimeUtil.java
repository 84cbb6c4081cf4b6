// Stand-in for Compose UI's IntSize(width, height) constructor, renamed: width in the high 32 bits, height in the low.
package app.core;

public final class RuntimeUtil {
    private RuntimeUtil() {
    }

    public static long packSize(int width, int height) {
        return PackedOffset.packInts(width, height);
    }
}
