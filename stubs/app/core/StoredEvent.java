// Stand-in for the Firebase transport's PersistedEvent under the name the store's cursor reader uses.
package app.core;

public final class StoredEvent extends PersistedEvent {
    public StoredEvent(long id, TransportDestination context, EventRecord event) {
        super(id, context, event);
    }
}
