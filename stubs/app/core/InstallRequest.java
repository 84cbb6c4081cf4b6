// Stand-in for Compose foundation's UpdatableAnimationState, renamed: the scroll distance a bring-into-view animation
// still has to go, animated toward zero by a vectorized spec, with its velocity and the last frame's time.
package app.core;

public final class InstallRequest {
    public final SkipAware animation;
    /** The distance still to scroll. */
    public float value;
    public FloatSeries velocity;
    /** The last frame's time; Long.MIN_VALUE before the first frame. */
    public long lastFrameNanos = Long.MIN_VALUE;

    public InstallRequest(SkipAware animation) {
        this.animation = animation;
    }
}
