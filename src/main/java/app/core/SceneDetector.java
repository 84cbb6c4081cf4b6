package app.core;

/**
 * Tells when the game's picture changed to another scene: each check reduces a luminance image to
 * a 16 x 9 grid of mean brightness and compares it with the previous one. A scene change is a mean
 * grid difference above the threshold (0..255 scale).
 */
public final class SceneDetector {
    public static final int COLUMNS = 16;
    public static final int ROWS = 9;
    public final double threshold;
    private int[] previous;

    public SceneDetector(double threshold) {
        this.threshold = threshold;
    }

    public SceneDetector() {
        this(28.0);
    }

    /** The grid signature of a luminance image (width x height bytes, rows of stride bytes). */
    public static int[] signature(byte[] luma, int width, int height, int stride) {
        int[] sums = new int[COLUMNS * ROWS];
        int[] counts = new int[COLUMNS * ROWS];
        int step = Math.max(1, Math.min(width, height) / 90);
        for (int y = 0; y < height; y += step) {
            int row = Math.min(ROWS - 1, y * ROWS / height);
            for (int x = 0; x < width; x += step) {
                int cell = row * COLUMNS + Math.min(COLUMNS - 1, x * COLUMNS / width);
                sums[cell] += luma[y * stride + x] & 0xff;
                counts[cell]++;
            }
        }
        for (int i = 0; i < sums.length; i++) {
            sums[i] = counts[i] == 0 ? 0 : sums[i] / counts[i];
        }
        return sums;
    }

    /** Whether this image starts a new scene; the first image does not. */
    public final synchronized boolean check(byte[] luma, int width, int height, int stride) {
        if (luma == null || width <= 0 || height <= 0) {
            return false;
        }
        int[] current = signature(luma, width, height, stride);
        int[] last = this.previous;
        this.previous = current;
        if (last == null) {
            return false;
        }
        long total = 0;
        for (int i = 0; i < current.length; i++) {
            total += Math.abs(current[i] - last[i]);
        }
        return (double) total / current.length > threshold;
    }

    public final synchronized void reset() {
        this.previous = null;
    }
}
