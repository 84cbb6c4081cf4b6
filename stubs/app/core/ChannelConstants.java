// Stand-in for the coroutine library's BufferedChannel constants, renamed: segment size and the slot-state symbols.
package app.core;

public final class ChannelConstants {
    /** Slots per channel segment. */
    public static final int SEGMENT_SIZE = 32;

    public static final TaskMarker STATE_RESUMED_UPPER = new TaskMarker("RESUMING_BY_EB", 0);
    public static final TaskMarker STATE_RESUMED_LOWER = new TaskMarker("RESUMING_BY_RCV", 0);
    public static final TaskMarker STATE_PENDING_UPPER = new TaskMarker("DONE_RCV", 0);
    public static final TaskMarker STATE_PENDING_LOWER = new TaskMarker("BUFFERED", 0);
    public static final TaskMarker STATE_CLOSED_UPPER = new TaskMarker("INTERRUPTED_SEND", 0);
    public static final TaskMarker STATE_CLOSED_LOWER = new TaskMarker("INTERRUPTED_RCV", 0);
    public static final TaskMarker STATE_TERMINATED = new TaskMarker("CHANNEL_CLOSED", 0);

    private ChannelConstants() {
    }
}
