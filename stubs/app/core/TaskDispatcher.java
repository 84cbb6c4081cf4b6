// Stand-in for Firebase transport-runtime's EventStore, renamed: where pending events are kept until they are
// uploaded (Dispatcher2 hands it in as EventStore).
package app.core;

public interface TaskDispatcher {
    /** Deletes the events kept longer than the store allows; how many went. */
    default int cleanUp() {
        return 0;
    }

    /** Deletes the pending events of a destination (a batch that no backend takes). */
    default void dropPending(TransportDestination destination) {
    }
}
