// Stand-in (renamed) for a queued request of the app's HTTP helpers: what it sends (payload), how long its answer may
// take (maxDuration, ms) and whether it was cancelled.
package app.core;

public class Request {
    public Object payload;
    public long maxDuration;
    public volatile boolean cancelled;

    public Request(Object payload, long maxDuration) {
        this.payload = payload;
        this.maxDuration = maxDuration;
    }

    public void cancel() {
        cancelled = true;
    }
}
