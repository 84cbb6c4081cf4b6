package app.core;

/**
 * One unit of work in a TaskQueue. It may carry a deadline (clock millis); a queued task whose
 * deadline passed is dropped before it runs.
 */
public abstract class QueuedTask implements Runnable {
    /** Clock millis after which the task is stale, or Long.MAX_VALUE for never. */
    public long deadline = Long.MAX_VALUE;

    public boolean isStale(long now) {
        return now > this.deadline;
    }

    public static QueuedTask of(Runnable body, long deadline) {
        QueuedTask task = new QueuedTask() {
            @Override
            public void run() {
                body.run();
            }
        };
        task.deadline = deadline;
        return task;
    }
}
