package app.core;

import java.util.concurrent.Callable;

/**
 * The transport uploader's step when there is no network: the destination's upload is scheduled again with the
 * next attempt number (run under the event store's guard).
 */
public final class OfflineTask implements Callable<Object> {
    public final StoreProvider uploader;
    public final TransportDestination destination;
    public final int attemptNumber;

    public OfflineTask(StoreProvider uploader, TransportDestination destination, int attemptNumber) {
        this.uploader = uploader;
        this.destination = destination;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public Object call() {
        uploader.scheduler.schedule(destination, attemptNumber + 1);
        return null;
    }
}
