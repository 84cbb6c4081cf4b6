package app.core;

/** Which second-screen client is the current one, and since when it has been seen. */
public final class ClientTracker {
    public Object current;
    public boolean active;
    public boolean confirmed;
    public long firstTimestamp;
    public long lastTimestamp;
    public Object extra;

    /** Marks client as seen at nowMs; a new client starts a new span. */
    public final synchronized void seen(Object client, long nowMs) {
        if (client != current) {
            current = client;
            firstTimestamp = nowMs;
            confirmed = false;
        }
        active = true;
        lastTimestamp = nowMs;
    }
}
