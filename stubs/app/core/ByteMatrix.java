// Stand-in for ZXing's QR ByteMatrix: a width x height grid of bytes (-1 empty, 0 light, 1 dark), rows first.
package app.core;

import java.util.Arrays;

public final class ByteMatrix {
    /**
     * Public fields here, while ZXing exposes them only through getArray, getWidth and getHeight.
     */
    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        this(width, height, 0);
    }

    public ByteMatrix(int width, int height, int initialValue) {
        this.bytes = new byte[height][width];
        this.width = width;
        this.height = height;
        clear((byte) initialValue);
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    public void set(int x, int y, int value) {
        bytes[y][x] = (byte) value;
    }

    public void set(int x, int y, boolean value) {
        bytes[y][x] = (byte) (value ? 1 : 0);
    }

    public void clear(byte value) {
        for (byte[] row : bytes) {
            Arrays.fill(row, value);
        }
    }
}
