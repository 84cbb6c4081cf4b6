package app.core;

/** Recent drop times (elapsed realtime ms) of the console stream and whether 720p is in force. */
public final class DisconnectHistory {
    public final RingDeque timestamps = new RingDeque();
    public boolean downgraded;
}
