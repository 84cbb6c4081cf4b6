package app.core;

/**
 * A frame source of the live session: the console stream, the Xbox stream or the demo frames. The
 * service starts it once and disposes it when the session ends. The sources name their status
 * queries differently; each has a neutral default here.
 */
public interface Session2 {
    void start();

    void dispose();

    /** Whether frames come from a live screen capture (the demo source draws its own). */
    default boolean isLiveCapture() {
        return usesScreenCapture();
    }

    default boolean usesScreenCapture() {
        return false;
    }

    /** When the last frame arrived (elapsed realtime ms), 0 before the first. */
    default long getLastFrameTime() {
        return getLastSeen();
    }

    default long getLastSeen() {
        return 0L;
    }

    /** Frames received so far. */
    default long frameCount() {
        return 0L;
    }

    /** How far the source has got: the frames received so far. */
    default long position() {
        return frameCount();
    }

    default boolean isStopped() {
        return false;
    }
}
