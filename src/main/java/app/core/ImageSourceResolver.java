package app.core;

/**
 * Finds where the game picture sits in a frame handed to text finding: the smallest box holding every row and
 * column with a pixel brighter than the black bars around a letterboxed picture.
 */
public final class ImageSourceResolver {
    /** Luminance at or below this counts as a black bar. */
    static final int BAR_LEVEL = 24;

    private ImageSourceResolver() {
    }

    /** The picture's place as fractions of the frame, or null when the frame holds no picture. */
    public static Pose resolve(FrameRequest request) {
        if (!(request.frame instanceof Frame)) {
            return null;
        }
        Frame frame = (Frame) request.frame;
        int width = frame.width;
        int height = frame.height;
        if (width <= 0 || height <= 0 || frame.data == null) {
            return null;
        }
        int left = width;
        int right = -1;
        int top = height;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            int row = y * frame.stride;
            for (int x = 0; x < width; x++) {
                int index = row + x;
                if (index >= frame.data.length) {
                    break;
                }
                if ((frame.data[index] & 0xFF) > BAR_LEVEL) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < left || bottom < top) {
            return null;
        }
        return new Pose((double) left / width, (double) top / height, (double) (right + 1) / width,
                (double) (bottom + 1) / height);
    }
}
