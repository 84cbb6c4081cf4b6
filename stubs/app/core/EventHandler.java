// Stand-in for the Firebase transport runtime's SynchronizationGuard.CriticalSection, renamed: a piece of work run
// under the event store's guard. The merged callback classes name the one method runTask or storeEvent; each
// implementer overrides one of them and the other hands on to it.
package app.core;

public interface EventHandler {
    default Object runTask() {
        return storeEvent();
    }

    default Object storeEvent() {
        return runTask();
    }
}
