package app.core;

public final class GeometryUtil {
    /**
     * overlap is the distance from upper's centre down to lower's centre. It must fall strictly
     * between 0.4 and 1.55 lower heights, and then the left or right edges must nearly match. A
     * height of 0.05 allows 0.02 to 0.0775.
     */
    public static boolean isLineAligned(TextBox upper, TextBox lower) {
        double height = lower.bottom - lower.top;
        double overlap = (((lower.top + lower.bottom) - upper.top) - upper.bottom) / 2.0d;
        if (!(overlap > 0.4d * height && overlap < height * 1.55d)) {
            return false;
        }
        if (Math.abs(upper.left - lower.left) < 0.08d || Math.abs(upper.right - lower.right) < 0.05d) {
            return true;
        }
        return false;
    }

    public final Object primary;
    public Object secondary;
    public long timestamp;
    /** Kind 1 is Compose's VelocityTracker: primary and secondary are its x and y trackers, read under these names too. */
    public final Object xTracker;
    public final Object yTracker;
    /** The velocity tracker's time of the last move (uptime ms), 0 after a reset. */
    public long lastTimestamp;

    /**
     * Kind 1 fills both fields. Any other kind uses FixedBuffer(25) and leaves secondary null.
     */
    public GeometryUtil(int kind) {
        switch (kind) {
            case 1 -> {
                primary = new ArrayListHolder();
                secondary = new ArrayListHolder();
            }
            default -> {
                FixedBuffer buffer = new FixedBuffer(25);
                primary = buffer;
            }
        }
        xTracker = primary;
        yTracker = secondary;
    }


    /**
     * Row-major with one byte per pixel: width 640, x 10 and y 2 read index 1290.
     */
    public static int pixelAt(ByteImage image, int x, int y) {
        return image.data[(y * image.width) + x] & 255;  // byte as unsigned 0–255
    }

    /** Whether the two boxes share some area (touching edges do not count). */
    public static boolean boxesOverlap(TextBox a, TextBox b) {
        return a.left < b.right && b.left < a.right && a.top < b.bottom && b.top < a.bottom;
    }

    /** Same as pixelAt: the luminance byte at (x, y), 0 to 255. */
    public static int lumaAt(ByteImage image, int x, int y) {
        return pixelAt(image, x, y);
    }
}
