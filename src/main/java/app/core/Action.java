package app.core;

import java.util.logging.Level;

/**
 * A runnable task (R8 merged several small Runnable classes under this name). Kind 0 is the drain
 * worker of a SerialExecutor: it runs the queued tasks one after another until the queue is empty.
 * Kind 2 hands a fetched value to its callback. Subclasses (ReleaseAction) override execute();
 * run() always goes through execute().
 */
public class Action implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public Action() {
        this(-1, null, null);
    }

    public Action(SerialExecutor owner) {
        this(0, owner, null);
    }

    public Action(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        execute();
    }

    public void execute() {
        switch (this.kind) {
            case 0:
                drain((SerialExecutor) this.first);
                return;
            case 2:
                // The callback interface declares no members; a function callback gets the value.
                if (this.first instanceof kotlin.jvm.functions.Function1) {
                    ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
                }
                return;
            default:
        }
    }

    /** Runs queued tasks until the queue is empty (state 4 running, 1 idle); keeps an interrupt. */
    private static void drain(SerialExecutor owner) {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (owner.queue) {
                    if (!running) {
                        if (owner.runState == 4) {
                            return;
                        }
                        owner.runCount++;
                        owner.runState = 4;
                        running = true;
                    }
                    task = (Runnable) owner.queue.poll();
                    if (task == null) {
                        owner.runState = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
