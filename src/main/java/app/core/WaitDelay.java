package app.core;

/** Xbox stream action: wait delayMs, then poll the session state again. */
public final class WaitDelay extends ChangedFlags {
    public final long delayMs;

    public WaitDelay(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WaitDelay && ((WaitDelay) other).delayMs == delayMs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(delayMs);
    }

    @Override
    public String toString() {
        return "Poll(delayMs=" + delayMs + ")";
    }
}
