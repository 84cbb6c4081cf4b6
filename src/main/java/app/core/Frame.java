package app.core;

/**
 * A cropped frame copied out of the screen: luminance bytes (stride a row) and, when the source had
 * colour, the half-size U plane followed by the V plane.
 */
public final class Frame {
    public final byte[] data;
    public final int width;
    public final int height;
    public final int stride;
    public final byte[] chroma;

    public Frame(byte[] data, int width, int height, int stride, byte[] chroma) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.chroma = chroma;
    }

    public Frame(byte[] data, int width, int height) {
        this(data, width, height, width, null);
    }

    /**
     * RGB of a pixel as (column, row) -> int, or null without colour. The chroma planes are
     * (width + 1) / 2 wide and (height + 1) / 2 high.
     */
    public final ActionFunction pixels() {
        if (this.chroma == null) {
            return null;
        }
        int chromaWidth = (this.width + 1) / 2;
        int chromaSize = chromaWidth * ((this.height + 1) / 2);
        if (this.chroma.length < chromaSize * 2) {
            return null;
        }
        return new ActionFunction(this, chromaWidth, this.chroma, chromaSize, 3);
    }
}
