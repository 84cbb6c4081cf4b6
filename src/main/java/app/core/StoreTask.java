package app.core;

import java.util.concurrent.Callable;

/**
 * A block the transport uploader runs under the event store's guard; kind selects it. Kind 7 is the store's
 * clean-up (EventStore.cleanUp: the events kept too long go) that runs before each upload.
 */
public final class StoreTask implements Callable<Object> {
    public final Object store;
    public final int kind;

    public StoreTask(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 7) {
            throw new IllegalStateException("StoreTask kind " + kind);
        }
        return ((TaskDispatcher) store).cleanUp();
    }
}
