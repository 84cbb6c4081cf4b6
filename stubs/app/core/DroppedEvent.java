// Stand-in for the Firebase transport's LogEventDropped, renamed: how many events of one log source were dropped
// and why.
package app.core;

public final class DroppedEvent {
    public final long eventsDroppedCount;
    public final DropReason reason;

    public DroppedEvent(long eventsDroppedCount, DropReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "LogEventDropped{eventsDroppedCount=" + eventsDroppedCount + ", reason=" + reason + "}";
    }
}
