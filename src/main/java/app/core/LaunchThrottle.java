package app.core;

/** Limits Android TV launch attempts: at most maxAttempts, minInterval ms apart, none once connected. */
public final class LaunchThrottle {
    public int attempts;
    public boolean connected;
    public Long lastAttempt;
    public final int maxAttempts;
    public final long minInterval;

    public LaunchThrottle() {
        this(5, 10000L);
    }

    public LaunchThrottle(int maxAttempts, long minInterval) {
        this.maxAttempts = maxAttempts;
        this.minInterval = minInterval;
    }
}
