package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    // Updates the volatile counter below, looked up by its field name
    public static final AtomicIntegerFieldUpdater COUNT_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                    CompletionCounter.class, "notCompletedCount$volatile");
    public final Deferred tasks[];
    /**
     * Starts at tasks.length. The field name must match the string given to the updater, or the
     * class fails to initialize.
     */
    private volatile int notCompletedCount$volatile;

    public CompletionCounter(Deferred[] tasks) {
        this.tasks = tasks;
        notCompletedCount$volatile = tasks.length;
    }
}
