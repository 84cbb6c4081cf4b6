package app.core;

/** A grayscale image: one unsigned byte a pixel, row by row. */
public final class ByteImage {
    public final byte[] data;
    public final int width;
    public final int height;

    public ByteImage(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
