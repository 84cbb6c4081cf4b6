package app.core;

/** A frame handed to the phone detector: its luminance plane and size. */
public final class FrameInput {
    public final ScreenSource frame;
    public final int width;
    public final int height;

    public FrameInput(ScreenSource frame) {
        this.frame = frame;
        this.width = frame.width;
        this.height = frame.height;
    }

    /** The brightness (0..255) at x, y. */
    public final int luma(int x, int y) {
        return frame.data.get(y * frame.stride + x) & 0xff;
    }
}
