// Stand-in for androidx.concurrent's AbstractResolvableFuture.Listener, renamed: a listener and its executor, linked.
package app.core;

import java.util.concurrent.Executor;

public final class FutureListener {
    public static final FutureListener TOMBSTONE = new FutureListener(null, null);

    public final Runnable task;
    public final Executor executor;
    public FutureListener next;

    public FutureListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
