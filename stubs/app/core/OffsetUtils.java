// Stand-in for Compose UI's Offset value-class helpers (equals, toString), renamed; packing is PackedOffset's.
package app.core;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static boolean offsetEquals(long a, long b) {
        return a == b;
    }

    public static String offsetToString(long packed) {
        if (packed == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + StringFormats.oneDecimal(PackedOffset.getX(packed)) + ", "
            + StringFormats.oneDecimal(PackedOffset.getY(packed)) + ")";
    }

    /** Float formatting as Compose's toStringAsFixed(1). */
    static final class StringFormats {
        static String oneDecimal(float f) {
            if (Float.isNaN(f) || Float.isInfinite(f)) {
                return String.valueOf(f);
            }
            float f2 = f * 10f;
            int i = (int) f2;
            return String.valueOf((f2 - i >= 0.5f ? i + 1 : i) / 10f);
        }
    }

    /** getAdjustedCoordinates: a handle's position moved one pixel up, onto its line (packed Offset). */
    public static long adjust(long position) {
        return PackedOffset.packFloats(PackedOffset.getX(position), PackedOffset.getY(position) - 1f);
    }
}
