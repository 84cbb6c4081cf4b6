/*
 * Base for a dispatcher that keeps a use count with two weights and a lazily created queue of
 * tasks. Subclasses supply the thread, the next wake time and shutdown; decrementUseCount calls
 * shutdown when the count drops to zero or below and a light increment has been seen.
 */
package app.core;

import kotlin.collections.ArrayDeque;

public abstract class EventLoop extends DispatcherBase {
    public static final int INIT_MARKER = 0;
    /**
     * A light use adds 1 and a heavy use adds 2^32, so both fit in one long. For example, two
     * light uses and one heavy use give 4294967298.
     */
    public long useCount;
    public boolean shutdownOnZero;
    public ArrayDeque queue;

    public final void decrementUseCount(boolean z) {
        // The decrement must use the same weight as the matching increment, otherwise the count
        // drifts.
        long count = this.useCount - (z ? 4294967296L : 1L);
        this.useCount = count;
        if (count > 0) {
            return;
        }
        // Only an increment with z false sets shutdownOnZero, so an event loop that has only had
        // heavy uses never shuts down here.
        if (this.shutdownOnZero) {
            shutdown();
        }
    }

    public final void enqueue(Runnable task) {
        ArrayDeque boundedDeque = this.queue;
        // The queue is created on the first enqueue. Until then, processNextTask reports that
        // there is no work.
        if (boundedDeque == null) {
            boundedDeque = new ArrayDeque();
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
        // True once at least one heavy use is counted, because any count of 2^32 or more includes
        // one.
        return this.useCount >= 4294967296L;
    }

    public abstract long getNextTime();

    public final boolean processNextTask() {
        ArrayDeque boundedDeque = this.queue;
        if (boundedDeque == null) {
            return false;
        }
        // Runs at most one task per call, in FIFO order, on the calling thread. A false result
        // means the queue is absent or empty.
        Runnable task = (Runnable) (boundedDeque.isEmpty() ? null : boundedDeque.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void scheduleDelayed(long timeNanos, TimedTask delayedTask) {
        // By default, delayed tasks go to the shared DelayedExecutors instance, not to this loop's
        // queue.
        DelayedExecutors.INSTANCE.scheduleTask(timeNanos, delayedTask);
    }

    public abstract void shutdown();
}
