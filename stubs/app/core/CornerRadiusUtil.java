// Stand-in for Compose UI's CornerRadius value class helpers, renamed: x and y radius packed as two float bit
// patterns in a long (x high, y low).
package app.core;

public final class CornerRadiusUtil {
    private CornerRadiusUtil() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float radiusX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float radiusY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
