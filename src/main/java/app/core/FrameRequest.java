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
}
