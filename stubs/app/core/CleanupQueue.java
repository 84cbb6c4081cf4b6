// Stand-in for OkHttp's TaskQueue as the connection pool's cleanup queue: scheduled cleanups that can all be cancelled.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CleanupQueue {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "OkHttp ConnectionPool cleanup");
        thread.setDaemon(true);
        return thread;
    });

    private final List<ScheduledFuture<?>> scheduled = new ArrayList<>();

    /**
     * The task runs once after the delay. OkHttp's queued task can reschedule itself through the
     * delay it returns.
     */
    public synchronized void schedule(Runnable task, long delayNanos) {
        scheduled.add(TIMER.schedule(task, delayNanos, TimeUnit.NANOSECONDS));
    }

    public synchronized void cancelAll() {
        for (ScheduledFuture<?> future : scheduled) {
            future.cancel(false);
        }
        scheduled.clear();
    }
}
