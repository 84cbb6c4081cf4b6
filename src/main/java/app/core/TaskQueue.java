package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;

/**
 * A serial work queue: tasks are queued in pending and drained one at a time on a worker thread
 * (TaskRunner kind 14). The drain publishes the running task and thread under lock, and before each
 * next task drops the pending ones that went stale by the clock.
 */
public final class TaskQueue {
    public final Object lock = new Object();
    public final List pending = new ArrayList();
    /** Reads the current time in milliseconds. */
    public final Function0 clock;
    public final Executor executor;
    public QueuedTask currentTask;
    public Thread currentThread;
    public QueuedTask nextTask;

    public TaskQueue(Function0 clock, Executor executor) {
        this.clock = clock;
        this.executor = executor;
    }

    public TaskQueue() {
        this(CurrentTimeMillisFunction.INSTANCE, Executors.newSingleThreadExecutor(new NamedThreadFactory("TaskQueue", true)));
    }

    /** Queues task; starts a drain when nothing runs or waits to run. */
    public final void submit(QueuedTask task) {
        synchronized (this.lock) {
            if (this.currentTask != null || this.nextTask != null) {
                this.pending.add(task);
                return;
            }
            this.nextTask = task;
        }
        this.executor.execute(new TaskRunner(14, this, task));
    }

    /** Cancels the running task's thread (by interrupt) and drops everything queued. */
    public final void clear() {
        synchronized (this.lock) {
            this.pending.clear();
            if (this.currentThread != null) {
                this.currentThread.interrupt();
            }
        }
    }

    public final void runTask(QueuedTask task) {
        task.run();
    }
}
