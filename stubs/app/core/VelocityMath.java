// Stand-in for Compose UI's Velocity arithmetic, renamed: a velocity is two floats (x, y in px/s) packed as
// PackedOffset.packFloats packs them.
package app.core;

public final class VelocityMath {
    private VelocityMath() {
    }

    /** Velocity times factor (both components). */
    public static long scale(float factor, long velocity) {
        return PackedOffset.packFloats(x(velocity) * factor, y(velocity) * factor);
    }

    public static float x(long velocity) {
        return PackedOffset.getX(velocity);
    }

    public static float y(long velocity) {
        return PackedOffset.getY(velocity);
    }
}
