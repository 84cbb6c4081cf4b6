package app.core;

public abstract class EventLoop extends DispatcherBase {
    public static final int INIT_MARKER = 0;
    public long useCount;
    public boolean shutdownOnZero;
    public BoundedDeque queue;

    public final void decrementUseCount(boolean z) {
        long count = this.useCount - (z ? 4294967296L : 1L);
        this.useCount = count;
        if (count > 0) {
            return;
        }
        if (this.shutdownOnZero) {
            shutdown();
        }
    }

    public final void enqueue(Task task) {
        BoundedDeque boundedDeque = this.queue;
        if (boundedDeque == null) {
            boundedDeque = new BoundedDeque();
            this.queue = boundedDeque;
        }
        boundedDeque.addLast(task);
    }

    public abstract Thread getThread();

    public final void incrementUseCount(boolean z) {
        long step = z ? 4294967296L : 1L;
        this.useCount += step;
        if (!z) {
            this.shutdownOnZero = true;
        }
    }

    public final boolean isUseCountSaturated() {
        return this.useCount >= 4294967296L;
    }

    public abstract long getNextTime();

    public final boolean processNextTask() {
        BoundedDeque boundedDeque = this.queue;
        if (boundedDeque == null) {
            return false;
        }
        Task task = (Task) (boundedDeque.isEmpty() ? null : boundedDeque.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void scheduleDelayed(long timeNanos, DelayedTask delayedTask) {
        DelayedExecutors.INSTANCE.scheduleTask(timeNanos, delayedTask);
    }

    public abstract void shutdown();
}
