package app.core;

import java.nio.ByteBuffer;

/** Cuts a screen area (fractions of the frame) out of a frame's luminance plane. */
public final class FrameCropper {
    private FrameCropper() {
    }

    /** The pixel rectangle of region in a width x height frame, or null when it is empty. */
    public static CropRect rectOf(int width, int height, BoundingBox region) {
        int left = clamp((int) Math.floor(region.left * width), width);
        int right = clamp((int) Math.ceil(region.right * width), width);
        int top = clamp((int) Math.floor(region.top * height), height);
        int bottom = clamp((int) Math.ceil(region.bottom * height), height);
        if (right - left < 1 || bottom - top < 1) {
            return null;
        }
        return new CropRect(left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int max) {
        return value < 0 ? 0 : Math.min(value, max);
    }

    /** A copy of the area's luminance, or null when the frame or the area is empty or too short. */
    public static CroppedImage crop(ScreenSource frame, BoundingBox region) {
        if (frame == null || region == null || frame.width <= 0 || frame.height <= 0) {
            return null;
        }
        CropRect rect = rectOf(frame.width, frame.height, region);
        if (rect == null) {
            return null;
        }
        ByteBuffer data = frame.data;
        int stride = frame.stride > 0 ? frame.stride : frame.width;
        if (data.limit() < stride * (rect.y + rect.height - 1) + rect.x + rect.width) {
            return null;
        }
        byte[] pixels = new byte[rect.width * rect.height];
        for (int y = 0; y < rect.height; y++) {
            int from = stride * (rect.y + y) + rect.x;
            for (int x = 0; x < rect.width; x++) {
                pixels[y * rect.width + x] = data.get(from + x);
            }
        }
        return new CroppedImage(pixels, rect.width, rect.height);
    }
}
