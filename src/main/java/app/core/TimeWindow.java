/*
 * An immutable start and end time in milliseconds plus an enabled flag. The constructor checks no
 * ordering.
 */
package app.core;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;
    public final boolean enabled;

    public TimeWindow(long startMs, long endMs, boolean enabled) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.enabled = enabled;
    }
}
