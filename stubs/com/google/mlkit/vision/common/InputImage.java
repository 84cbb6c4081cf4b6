// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common.InputImage): keeps the frame's bytes, size,
// rotation and format for the stand-in text recognizer.
package com.google.mlkit.vision.common;

public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;

    private final byte[] data;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(byte[] data, int width, int height, int rotationDegrees, int format) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    /** NV21 or YV12 bytes; both begin with the full-size luma plane, which is all the recognizer reads. */
    public static InputImage fromByteArray(byte[] data, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21 && format != IMAGE_FORMAT_YV12) {
            throw new IllegalArgumentException("Only NV21 and YV12 are supported");
        }
        if (data == null || data.length < width * height) {
            throw new IllegalArgumentException("Image data is smaller than " + width + "x" + height);
        }
        return new InputImage(data, width, height, rotationDegrees, format);
    }

    public byte[] getByteBuffer() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getFormat() {
        return format;
    }
}
