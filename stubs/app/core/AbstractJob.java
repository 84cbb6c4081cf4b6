// Stand-in for the coroutine library's JobNode, renamed: a handler installed on a Job and invoked with the cause.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AbstractJob implements Function1 {
    public Job job;

    public Job getJob() {
        return job;
    }

    /** Whether it runs when the job starts cancelling (true) or only once it completes. */
    public abstract boolean isCancellable();

    /** Runs with the job's cause; by default hands on to onFailure. */
    public void invoke(Throwable cause) {
        onFailure(cause);
    }

    public void onFailure(Throwable cause) {
    }

    @Override
    public final Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    public final void cancelWithThrowable(Throwable cause) {
        invoke(cause);
    }

    /** Installs this handler on the job. */
    public final Runnable attach(Job job) {
        this.job = job;
        return isCancellable() ? job.invokeOnCancellation(this) : job.invokeOnCompletion(this);
    }
}
