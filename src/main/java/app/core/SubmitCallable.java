/*
 * Defers a submission: when called, it wraps task and future in a kind-5 TaskRunner, submits that
 * to the owner's executor, and returns what submit returns.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {
    public final ExecutorWrapper owner;
    public final Callable task;
    public final ColorAdapter future;

    public SubmitCallable(ExecutorWrapper owner, Callable task, ColorAdapter future) {
        this.owner = owner;
        this.task = task;
        this.future = future;
    }

    @Override
    public final Object call() {
        TaskRunner runner = new TaskRunner(5, this.task, this.future);
        return this.owner.executor.submit(runner);
    }
}
