// Stand-in for Compose's Size(width, height) packing, renamed: two floats in one long.
package app.core;

public final class Sizes {
    private Sizes() {
    }

    public static long pack(float width, float height) {
        return PackedOffset.packFloats(width, height);
    }
}
