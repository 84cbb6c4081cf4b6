// Stand-in for Google Play services' priority thread factory (renamed): each thread it makes runs its task at the
// given android.os.Process thread priority.
package app.core;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class ThreadFactoryBase implements ThreadFactory {
    private final int priority;

    public ThreadFactoryBase(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            task.run();
        });
    }
}
