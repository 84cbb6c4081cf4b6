package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

/**
 * A single-thread scheduler (ActionTask(14)) together with the action it runs for a key: the
 * translation key check (TextFunctionSwitch(17)). Submitting a key again before its run starts
 * replaces the earlier request, so a key typed quickly is checked once.
 */
public final class SchedulerHandle implements AutoCloseable {
    public final ScheduledExecutorService executor;
    public final Function1 action;
    private ScheduledFuture pending;

    public SchedulerHandle(ScheduledExecutorService executor, Function1 action) {
        this.executor = executor;
        this.action = action;
    }

    /** Runs the action for key on the scheduler's thread after delayMs, replacing a request not yet started. */
    public synchronized void submit(String key, long delayMs) {
        ScheduledFuture previous = pending;
        if (previous != null) {
            previous.cancel(false);
        }
        pending = executor.schedule(() -> {
            action.invoke(key);
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    public void submit(String key) {
        submit(key, 0L);
    }

    @Override
    public void close() {
        executor.shutdownNow();
    }
}
