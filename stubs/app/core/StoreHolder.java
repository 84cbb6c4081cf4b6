// Stand-in for the Firebase transport's DefaultScheduler as its critical section sees it, renamed: the event store
// an event is persisted to and the work scheduler that then schedules its upload.
package app.core;

public class StoreHolder {
    public final Object store;
    public final WorkScheduler scheduler;

    public StoreHolder(Object store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
