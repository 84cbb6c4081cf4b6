package app.core;

/**
 * The wait for the first Xbox frame after the data channels open. Each 500 ms tick calls evaluate
 * with the time since the wait began: once ready, a keyframe is asked for every second (attempt
 * counts them) with stats alongside; the wait is done when a frame arrived (requested) or after
 * timeoutMs.
 */
public final class KeyframeRequest {
    public long timeoutMs;
    /** Set by the video sink when the first frame has arrived. */
    public volatile boolean requested;
    public int attempt;
    public int attemptCount;
    public boolean done;
    public long lastRequestAt = -1L;

    public final KeyframeDecision evaluate(long elapsed, boolean ready) {
        if (this.requested) {
            this.done = true;
            return new KeyframeDecision(false, false);
        }
        if (elapsed >= this.timeoutMs) {
            this.done = true;
            return new KeyframeDecision(false, true);
        }
        if (!ready || (this.lastRequestAt >= 0L && elapsed - this.lastRequestAt < 1000L)) {
            return new KeyframeDecision(false, false);
        }
        this.lastRequestAt = elapsed;
        this.attempt++;
        this.attemptCount = this.attempt;
        return new KeyframeDecision(true, this.attempt % 2 == 1);
    }
}
