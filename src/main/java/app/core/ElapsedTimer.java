package app.core;

/**
 * Progress flags of one web login page, shared by its WebView client and the screen: the page
 * finished loading (stopped), the login completed (done), or the screen gave up (cancelled).
 */
public final class ElapsedTimer {
    public final long startedAt = android.os.SystemClock.elapsedRealtime();
    public volatile boolean done;
    public volatile boolean stopped;
    public volatile boolean cancelled;

    public final long elapsedMillis() {
        return android.os.SystemClock.elapsedRealtime() - this.startedAt;
    }
}
