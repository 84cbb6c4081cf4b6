package app.core;

/** An 8-bit luminance picture, one byte a pixel, rows packed without padding. */
public final class LumaImage implements ImageSource {
    public final byte[] pixels;
    public final int width;
    public final int height;

    public LumaImage(byte[] pixels, int width, int height) {
        if (pixels.length < width * height) {
            throw new IllegalArgumentException("pixels: " + pixels.length + " < " + width + "x" + height);
        }
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    public int luma(int x, int y) {
        return pixels[y * width + x] & 0xff;
    }

    /** The pixel as an opaque grey ARGB colour. */
    @Override
    public int getPixel(int x, int y) {
        int v = luma(x, y);
        return 0xff000000 | v << 16 | v << 8 | v;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /** Mean luminance, 0..255; 0 for an empty picture. */
    public double mean() {
        int n = width * height;
        if (n == 0) {
            return 0;
        }
        long sum = 0;
        for (int i = 0; i < n; i++) {
            sum += pixels[i] & 0xff;
        }
        return (double) sum / n;
    }
}
