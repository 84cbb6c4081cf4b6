// Stand-in for an R8-merged grab-bag of helpers, renamed; this file holds its Kotlin-runtime members (hands on to kotlin.text.CharsKt).
package app.core;

import kotlin.text.CharsKt;

public final class PairingUtils {
    private PairingUtils() {
    }

    /** kotlin.text's Char.isWhitespace(). */
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** Char.isWhitespace() under the name another caller uses. */
    public static boolean isWhitespaceOrSpace(char c) {
        return CharsKt.isWhitespace(c);
    }

    /**
     * App helper: a 16x8 grey thumbnail (one byte a cell, the mean luminance) of the region (fractions of the
     * frame's size) in the frame (a FrameRequest), for telling whether the text on screen changed.
     */
    public static byte[] sampleThumbnail(Object frameRequest, BoundingBox region) {
        // FrameRequest (width, height, getPixel) is read reflectively: this stand-in is built before it.
        java.lang.reflect.Method getPixel;
        int w;
        int h;
        try {
            Class<?> type = frameRequest.getClass();
            w = type.getField("width").getInt(frameRequest);
            h = type.getField("height").getInt(frameRequest);
            getPixel = type.getMethod("getPixel", int.class, int.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a FrameRequest: " + frameRequest, e);
        }
        int cols = 16;
        int rows = 8;
        byte[] thumbnail = new byte[cols * rows];
        if (w <= 0 || h <= 0) {
            return thumbnail;
        }
        int x0 = clamp((int) (region.left * w), w - 1);
        int x1 = clamp((int) Math.ceil(region.right * w), w);
        int y0 = clamp((int) (region.top * h), h - 1);
        int y1 = clamp((int) Math.ceil(region.bottom * h), h);
        x1 = Math.max(x1, x0 + 1);
        y1 = Math.max(y1, y0 + 1);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int x = Math.min(x1 - 1, x0 + (x1 - x0) * (2 * c + 1) / (2 * cols));
                int y = Math.min(y1 - 1, y0 + (y1 - y0) * (2 * r + 1) / (2 * rows));
                int rgb;
                try {
                    rgb = (Integer) getPixel.invoke(frameRequest, x, y);
                } catch (ReflectiveOperationException e) {
                    rgb = 0;
                }
                int luma = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
                thumbnail[r * cols + c] = (byte) luma;
            }
        }
        return thumbnail;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    /** Same as sampleThumbnail: the region's grey thumbnail, the signature the text tracker compares. */
    public static byte[] signature(Object frameRequest, BoundingBox region) {
        return sampleThumbnail(frameRequest, region);
    }
}
