// Stand-in for Compose UI's CornerRadius value class helpers (second renamed form); hands on to CornerRadiusUtil.
package app.core;

/**
 * Reads, compares and formats corner radii packed as x and y float bits in one long.
 */
public final class CornerRadiusUtils {
    public static final long ZERO = CornerRadiusUtil.pack(0f, 0f);
    public static int flags;

    private CornerRadiusUtils() {
    }

    public static float getX(long packed) {
        return CornerRadiusUtil.radiusX(packed);
    }

    public static float getY(long packed) {
        return CornerRadiusUtil.radiusY(packed);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String toRadiusString(long packed) {
        float x = getX(packed);
        float y = getY(packed);
        if (x == y) {
            return "CornerRadius.circular(" + fmt(x) + ")";
        }
        return "CornerRadius.elliptical(" + fmt(x) + ", "
            + fmt(y) + ")";
    }

    private static String fmt(float f) {
        if (Float.isNaN(f) || Float.isInfinite(f)) {
            return String.valueOf(f);
        }
        float f2 = f * 10f;
        int i = (int) f2;
        return String.valueOf((f2 - i >= 0.5f ? i + 1 : i) / 10f);
    }
}
