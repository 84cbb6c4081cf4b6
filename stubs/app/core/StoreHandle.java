// Stand-in for Firebase transport-runtime's SynchronizationGuard, renamed: runs a block under the event store's
// lock (Dispatcher2 hands it in as SyncGuard). No member is called yet.
package app.core;

public interface StoreHandle {
}
