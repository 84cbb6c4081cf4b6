// Stand-in for the coroutine library's DefaultExecutor as the event loops hand it delayed tasks, renamed: runs each task on the shared timer thread when it is due.
package app.core;

import java.util.concurrent.TimeUnit;

public final class DelayedExecutors {
    public static final DelayedExecutors INSTANCE = new DelayedExecutors();

    private DelayedExecutors() {
    }

    /** Runs task when it is due; now is the caller's System.nanoTime(). */
    public void scheduleTask(long now, TimedTask task) {
        Coroutines.TIMER.schedule(task, Math.max(0L, task.nanoTime - now), TimeUnit.NANOSECONDS);
    }
}
