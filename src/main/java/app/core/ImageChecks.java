package app.core;

/** Whether a found picture is worth reading text from. */
public final class ImageChecks {
    /** Frames smaller than this on a side are not read. */
    static final int MIN_SIDE = 16;
    /** The picture must span at least this fraction of the frame on each axis. */
    static final double MIN_SPAN = 0.2;

    private ImageChecks() {
    }

    /** True when the frame is big enough and the picture's box (fractions of it) spans enough of it. */
    public static boolean supports(BoundingBox box, int width, int height) {
        if (box == null || width < MIN_SIDE || height < MIN_SIDE) {
            return false;
        }
        return box.right - box.left >= MIN_SPAN && box.bottom - box.top >= MIN_SPAN;
    }
}
