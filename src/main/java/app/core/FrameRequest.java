package app.core;

/**
 * A frame handed to text finding: its width and height in pixels and the frame itself.
 */
public final class FrameRequest {
    public final int width;
    public final int height;
    public final Object frame;

    public FrameRequest(int width, int height, Object frame) {
        this.width = width;
        this.height = height;
        this.frame = frame;
    }

    /**
     * The pixel at (x, y) as 0xRRGGBB. A Frame is read from its luminance bytes and, where it has colour, its
     * half-size U and V planes; a Bitmap is read directly. Anything else reads as black.
     */
    public final int getPixel(int x, int y) {
        if (frame instanceof android.graphics.Bitmap) {
            return ((android.graphics.Bitmap) frame).getPixel(x, y) & 0xffffff;
        }
        if (!(frame instanceof Frame)) {
            return 0;
        }
        Frame source = (Frame) frame;
        int luma = source.data[source.stride * y + x] & 255;
        int chromaWidth = (source.width + 1) / 2;
        int chromaSize = chromaWidth * ((source.height + 1) / 2);
        if (source.chroma == null || source.chroma.length < chromaSize * 2) {
            return luma << 16 | luma << 8 | luma;
        }
        int uvIndex = (y / 2) * chromaWidth + Math.min(x / 2, chromaWidth - 1);
        double yy = 1.164d * (luma - 16);
        int u = (source.chroma[uvIndex] & 255) - 128;
        int v = (source.chroma[chromaSize + uvIndex] & 255) - 128;
        int r = clamp((int) (yy + 1.596d * v));
        int g = clamp((int) (yy - 0.392d * u - 0.813d * v));
        int b = clamp((int) (yy + 2.017d * u));
        return r << 16 | g << 8 | b;
    }

    private static int clamp(int channel) {
        return Math.max(0, Math.min(255, channel));
    }

    /**
     * The luminance at (x, y) scaled to 16 bits (0 to 65535), so that {@code >> 8} gives the 0-255 byte. A Frame
     * reads its luminance plane; a Bitmap's colour is weighted (0.299, 0.587, 0.114).
     */
    public final int sampleAt(int x, int y) {
        int luma;
        if (frame instanceof Frame) {
            Frame source = (Frame) frame;
            luma = source.data[source.stride * y + x] & 255;
        } else {
            int rgb = getPixel(x, y);
            luma = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
        }
        return luma * 257;
    }

    /** x kept within 0..width. */
    public final int toPixelX(int x) {
        return Math.max(0, Math.min(width, x));
    }

    /** y kept within 0..height. */
    public final int toPixelY(int y) {
        return Math.max(0, Math.min(height, y));
    }
}
