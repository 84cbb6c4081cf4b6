// Stand-in for OkHttp's TaskRunner.RealBackend / TaskRunner.INSTANCE: runs queued tasks on a cached thread pool.
package app.core;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on daemon threads, reusing any left idle under a minute.
 */
public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "OkHttp TaskRunner");
                thread.setDaemon(true);
                return thread;
            });

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
