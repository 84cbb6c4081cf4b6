/*
 * NativeProcessor whose methods do no native work: the initialize methods return 1, every process
 * variant returns the bytes of an empty ResultMessage, stop reports true and the rest do nothing.
 * Static helpers sit alongside for bit distance between long masks, overlap of two BoundingBox
 * values and hex parsing.
 */
package app.core;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpNativeProcessor implements NativeProcessor {
    /**
     * Counts differing bits over exactly nine longs; values needs offset + 9 entries and other at
     * least nine, or the loop throws ArrayIndexOutOfBoundsException. For example, 0b1010 against
     * 0b0110 adds 2.
     */
    public static final int hammingDistance(long[] values, int offset, long[] other) {
        int distance = 0;
        for (int i = 0; i < 9; i++) {
            distance += Long.bitCount(values[offset + i] ^ other[i]);
        }
        return distance;
    }

    /** Bits that differ between a cell's 9-long mask in values at offset and other. */
    public static int maskDistance(long[] values, int offset, long[] other) {
        return hammingDistance(values, offset, other);
    }

    /** Intersection area of two screen areas divided by the smaller area; 0 when they only touch. */
    public static double overlap(BoundingBox a, BoundingBox b) {
        // If a spans 0..10 in both directions and b spans 5..20, the overlap is 5 by 5 = 25 and
        // the smaller area is 100, giving 0.25.
        double overlapHeight = Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top);
        double overlapWidth = Math.min(a.right, b.right) - Math.max(a.left, b.left);
        if (overlapHeight <= 0.0 || overlapWidth <= 0.0) {
            return 0.0;
        }
        double smallerArea = Math.min((a.right - a.left) * (a.bottom - a.top), (b.right - b.left) * (b.bottom - b.top));
        return smallerArea <= 0.0 ? 0.0 : overlapHeight * overlapWidth / smallerArea;
    }

    /**
     * Reads two hex digits per byte and ignores an odd trailing character, so "abc" yields one
     * byte. "ff" parses to 255 and narrows to -1, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int start = i * 2;
            String pair = hex.substring(start, start + 2);
            Intrinsics.checkNotNullExpressionValue(pair, "substring(...)");
            TextChecks.checkRadix(16);
            bytes[i] = (byte) Integer.parseInt(pair, 16);
        }
        return bytes;
    }

    // Intersection area divided by the smaller of the two box areas
    public static double overlapRatio(BoundingBox a, BoundingBox b) {
        // Unlike overlap, fails at once with the parameter name when either box is null.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        double bottomA = a.bottom;
        double bottomB = b.bottom;
        double minBottom = Math.min(bottomA, bottomB);
        double topA = a.top;
        double topB = b.top;
        double overlapHeight = minBottom - Math.max(topA, topB);
        double rightA = a.right;
        double rightB = b.right;
        double minRight = Math.min(rightA, rightB);
        double leftA = a.left;
        double leftB = b.left;
        double overlapWidth = minRight - Math.max(leftA, leftB);
        double ratio = 0.0;
        // Boxes that only share an edge give a zero overlap side, so ratio stays 0.
        if (!(overlapHeight <= 0.0) && !(overlapWidth <= 0.0)) {
            double smallerArea = Math.min((rightA - leftA) * (bottomA - topA), (rightB - leftB) * (bottomB - topB));
            if (!(smallerArea <= 0.0)) {
                ratio = overlapHeight * overlapWidth / smallerArea;
            }
        }
        return ratio;
    }

    @Override
    public void close(long l, long l1, long l2, long l3, long l4) {}

    @Override
    public long initialize(byte[] bs, long l, long l1, long l2, long l3, long l4) {
        return 1L;
    }

    @Override
    public long initializeFrameBufferReleaseCallback(long l) {
        return 1L;
    }

    @Override
    public long initializeFrameManager() {
        return 1L;
    }

    @Override
    public long initializeIsolationCallback() {
        return 1L;
    }

    @Override
    public long initializeResultsCallback() {
        return 1L;
    }

    @Override
    public byte[] process(long l, long l1, long l2, byte[] bs, int i, int i1, int i2, int i3) {
        // The input arguments are ignored, so callers always get the encoding of an empty
        // ResultMessage.
        return ResultMessage.empty().toByteArray();
    }

    @Override
    public byte[] processBitmap(long l, long l1, Bitmap bitmap, int i, int i1, int i2, int i3) {
        return ResultMessage.empty().toByteArray();
    }

    @Override
    public byte[] processYuvFrame(long l, long l1, ByteBuffer buffer, ByteBuffer buffer1, ByteBuffer buffer2, int i,
            int i1, int i2, int i3, int i4, int i5) {
        return ResultMessage.empty().toByteArray();
    }

    @Override
    public void start(long l) {}

    @Override
    public boolean stop(long l) {
        return true;
    }

    @Override
    public void waitUntilIdle(long l) {}

    @Override
    public void reset() {}
}
