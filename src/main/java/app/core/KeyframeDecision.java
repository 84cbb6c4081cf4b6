package app.core;

/** What one tick of the first-frame wait does: ask the Xbox for a keyframe, collect WebRTC stats. */
public final class KeyframeDecision {
    public final boolean requestKeyframe;
    public final boolean collectStats;

    public KeyframeDecision(boolean requestKeyframe, boolean collectStats) {
        this.requestKeyframe = requestKeyframe;
        this.collectStats = collectStats;
    }
}
