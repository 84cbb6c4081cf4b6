/*
 * Reads luminance from a frame's byte buffer. The reader shares the frame's buffer and copies its
 * row stride, width and height at construction.
 */
package app.core;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class YuvFrameReader implements LumaSource {
    public final ByteBuffer buffer;
    public final int rowStride;
    public final int width;
    public final int height;

    public YuvFrameReader(ScreenSource frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        this.buffer = frame.buffer;
        this.rowStride = frame.rowStride;
        this.width = frame.width;
        this.height = frame.height;
    }

    @Override
    public final int getLuminance(int x, int y) {
        // Reads the byte at y*rowStride+x as unsigned, subtracts 16, multiplies by 298 and clamps
        // to 0..65280. For example, 16 gives 0, 235 gives 219*298 = 65262, 255 gives 71222 clamped
        // to 65280, and values below 16 clamp to 0.
        return UiHelpers.coerceInInt(((this.buffer.get((y * this.rowStride) + x) & 255) - 16) * 298, 0, 65280);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
