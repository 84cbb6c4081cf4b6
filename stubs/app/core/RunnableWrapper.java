// Stand-in for Guava's SequentialExecutor submission wrapper (an anonymous Runnable), renamed; runs the task.
package app.core;

public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.task.run();
    }

    @Override
    public String toString() {
        return this.task.toString();
    }
}
