// Stand-in for the Firebase transport runtime's Uploader, renamed: the event store (its synchronization guard and
// its event and client-health stores are the one SQLite event store), the context whose connectivity decides
// between uploading and rescheduling, and the work scheduler. The app registers no transport backend, so an
// upload drops the destination's pending batch, as Uploader does for an unknown backend.
package app.core;

import android.content.Context;

public final class StoreProvider {
    public final Context context;
    public final StoreHandle eventStore;
    public final TaskDispatcher metricsStore;
    public final WorkScheduler scheduler;

    public StoreProvider(StoreHandle eventStore, TaskDispatcher metricsStore) {
        this(null, eventStore, metricsStore, null);
    }

    public StoreProvider(Context context, StoreHandle eventStore, TaskDispatcher metricsStore, WorkScheduler scheduler) {
        this.context = context;
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
        this.scheduler = scheduler;
    }

    /** Uploader.logAndUpdateState: sends the destination's pending events; with no backend they are dropped. */
    public void upload(TransportDestination destination, int attemptNumber) {
        android.util.Log.d("Uploader", "Unknown backend for " + destination + ", deleting event batch (attempt "
                + attemptNumber + ")");
        metricsStore.dropPending(destination);
    }
}
