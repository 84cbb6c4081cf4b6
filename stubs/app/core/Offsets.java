// Stand-in for Compose's Offset(x, y) packing, renamed: two floats in one long.
package app.core;

public final class Offsets {
    private Offsets() {
    }

    public static long offsetOf(float x, float y) {
        return PackedOffset.packFloats(x, y);
    }
}
