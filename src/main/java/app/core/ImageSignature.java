package app.core;

import java.util.Arrays;

/**
 * A small fingerprint of a luminance picture: the mean of each cell of an 8 x 8 grid, one byte a
 * cell. Two crops of an unchanged screen area give signatures that differ only by noise, so the
 * translation run can skip reading an area again.
 */
public final class ImageSignature {
    public static final int GRID = 8;

    private ImageSignature() {
    }

    public static byte[] compute(int width, int height, byte[] pixels) {
        byte[] signature = new byte[GRID * GRID];
        if (width <= 0 || height <= 0) {
            return signature;
        }
        for (int gy = 0; gy < GRID; gy++) {
            int y0 = gy * height / GRID;
            int y1 = Math.max(y0 + 1, (gy + 1) * height / GRID);
            for (int gx = 0; gx < GRID; gx++) {
                int x0 = gx * width / GRID;
                int x1 = Math.max(x0 + 1, (gx + 1) * width / GRID);
                long sum = 0;
                int n = 0;
                for (int y = y0; y < y1 && y < height; y++) {
                    for (int x = x0; x < x1 && x < width; x++) {
                        sum += pixels[y * width + x] & 0xff;
                        n++;
                    }
                }
                signature[gy * GRID + gx] = (byte) (n == 0 ? 0 : sum / n);
            }
        }
        return signature;
    }

    /** Largest difference between two cells of the signatures; 255 when the sizes differ. */
    public static int distance(byte[] a, byte[] b) {
        if (a == null || b == null || a.length != b.length) {
            return 255;
        }
        int max = 0;
        for (int i = 0; i < a.length; i++) {
            max = Math.max(max, Math.abs((a[i] & 0xff) - (b[i] & 0xff)));
        }
        return max;
    }

    public static boolean same(byte[] a, byte[] b) {
        return a != null && b != null && (Arrays.equals(a, b) || distance(a, b) <= 6);
    }
}
