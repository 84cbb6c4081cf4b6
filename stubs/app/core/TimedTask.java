// Stand-in for the coroutine library's EventLoopImplBase.DelayedTask, renamed: a task due at a System.nanoTime() deadline.
package app.core;

public abstract class TimedTask implements Runnable, Comparable<TimedTask> {
    /** The System.nanoTime() at which the task is due. */
    public long nanoTime;

    public TimedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public int compareTo(TimedTask other) {
        return Long.compare(nanoTime, other.nanoTime);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + "]";
    }
}
