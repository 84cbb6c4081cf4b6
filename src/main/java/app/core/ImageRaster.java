package app.core;

/**
 * Two records share this class. An 8-bit grey raster (pixels, width, height, stride = width), and
 * an ADB wire packet, where width is the command word, height arg0, stride arg1 and data the payload.
 */
public final class ImageRaster {
    public final int width;
    public final int height;
    public final int stride;
    public final byte[] data;
    public final byte[] pixels;

    // Grey raster, one byte per pixel, rows packed.
    public ImageRaster(byte[] pixels, int width, int height) {
        this.pixels = pixels;
        this.data = pixels;
        this.width = width;
        this.height = height;
        this.stride = width;
    }

    // ADB packet: command, arg0, payload, arg1; the last argument is unused.
    public ImageRaster(int command, int arg0, byte[] data, int arg1, int unused) {
        this.width = command;
        this.height = arg0;
        this.stride = arg1;
        this.data = data;
        this.pixels = data;
    }

    // ADB packet without payload.
    public ImageRaster(int command, int arg0, int arg1, int unused) {
        this(command, arg0, new byte[0], arg1, unused);
    }

    public boolean isValid() {
        return width > 0 && height > 0 && pixels != null && pixels.length >= stride * (height - 1) + width;
    }

    // Grey value 0..255 at (x, y).
    public int pixelAt(int x, int y) {
        return pixels[y * stride + x] & 0xFF;
    }

    /** Whether the raster holds pixels for its whole area (a grey frame read for luminance). */
    public boolean hasData() {
        return isValid();
    }

    /** The 8-bit luminance (0..255) at x, y. */
    public int luminanceAt(int x, int y) {
        return pixelAt(x, y);
    }
}
