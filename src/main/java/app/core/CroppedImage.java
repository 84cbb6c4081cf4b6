/*
 * Represents a rectangular crop of an ImageSource and keeps a packed grey copy of it. The first
 * constructor converts each ARGB pixel of the crop into one luminance byte when the object is
 * built. The second adopts bytes already extracted and wraps them in a LumaImage at origin 0,0, so
 * getPixel and the size getters still work. getPixel shifts coordinates by the crop origin before
 * reading the wrapped image, and toFrame hands the luminance bytes on.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CroppedImage implements ImageSource {
    public final ImageSource image;
    public final CropRect rect;
    /** The crop's size and its luminance, one byte a pixel, rows packed. */
    public final int width;
    public final int height;
    public final byte[] pixels;

    public CroppedImage(ImageSource image, CropRect cropRect) {
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.rect = cropRect;
        this.width = cropRect.width;
        this.height = cropRect.height;
        this.pixels = lumaOf(image, cropRect);
    }

    /** A crop already copied out of a frame's luminance plane. */
    public CroppedImage(byte[] pixels, int width, int height) {
        this.image = new LumaImage(pixels, width, height);
        this.rect = new CropRect(0, 0, width, height);
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    private static byte[] lumaOf(ImageSource image, CropRect rect) {
        // Rows are packed with no padding, so pixel (x, y) of the crop sits at y * width + x.
        byte[] luma = new byte[rect.width * rect.height];
        for (int y = 0; y < rect.height; y++) {
            for (int x = 0; x < rect.width; x++) {
                int c = image.getPixel(rect.x + x, rect.y + y);
                int r = c >> 16 & 0xff;
                int g = c >> 8 & 0xff;
                int b = c & 0xff;
                // The weights 299, 587 and 114 per thousand are the BT.601 luma weights and sum to
                // 1000, so the result stays within 0..255, and integer division rounds down. Pure
                // red 0xFF0000 gives 255*299/1000 = 76. Values above 127 wrap to negative bytes
                // and read back correctly only with & 0xff.
                luma[y * rect.width + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
            }
        }
        return luma;
    }

    /** The crop as ARGB pixels (grey). */
    public final PixelBuffer toPixelBuffer() {
        return PixelBuffer.of(this);
    }

    /** The crop as a frame for text recognition. */
    public final Frame toFrame() {
        return new Frame(pixels, width, height);
    }

    @Override
    public final int getPixel(int i, int i2) {
        CropRect cropRect = this.rect;
        // Coordinates are relative to the crop. The origin offset maps them onto the wrapped
        // image, which for the byte-array constructor is the LumaImage at 0,0.
        return this.image.getPixel(cropRect.x + i, cropRect.y + i2);
    }

    @Override
    public final int getHeight() {
        return this.rect.height;
    }

    @Override
    public final int getWidth() {
        return this.rect.width;
    }
}
