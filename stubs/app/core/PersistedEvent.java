// Stand-in for the Firebase transport runtime's PersistedEvent, renamed: an event read back from the store with its
// row id and destination.
package app.core;

public class PersistedEvent {
    public final long id;
    public final TransportDestination context;
    public final EventRecord event;

    public PersistedEvent(long id, TransportDestination context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + id + ", transportContext=" + context + ", event=" + event + "}";
    }
}
