/*
 * Copies an ImageSource into a row-major int array, pixel by pixel through getPixel, and keeps its
 * size beside it so toBitmap can turn it into an ARGB_8888 Bitmap.
 */
package app.core;

import android.graphics.Bitmap;

/** ARGB pixels of a picture, row by row, ready to become a Bitmap. */
public final class PixelBuffer {
    public final int[] argb;
    public final int width;
    public final int height;

    public PixelBuffer(int[] argb, int width, int height) {
        this.argb = argb;
        this.width = width;
        this.height = height;
    }

    public static PixelBuffer of(ImageSource image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] argb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major index: with width 4, pixel (1, 2) lands at 2 * 4 + 1 = 9.
                argb[y * w + x] = image.getPixel(x, y);
            }
        }
        return new PixelBuffer(argb, w, h);
    }

    public Bitmap toBitmap() {
        // Reads argb from index 0, one row of width entries after another.
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }
}
