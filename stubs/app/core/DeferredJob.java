// Stand-in for the coroutine library's JobSupport state (as async's Deferred), renamed: the state is the value or a Failure2 once completed.
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DeferredJob extends Deferred {
    public static final AtomicReferenceFieldUpdater<DeferredJob, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DeferredJob.class, Object.class, "state");

    /** null while active; the value, or a Failure2, once completed. */
    public volatile Object state;

    public DeferredJob(CoroutineContext parentContext) {
        super(parentContext);
    }

    @Override
    protected void onCompleted() {
        Throwable cause = getCompletionCause();
        state = cause != null ? new Failure2(cause, false) : getCompletedValue();
    }

    /** The cause this job was cancelled with, as a CancellationException. */
    public final CancellationException cancellationCause() {
        return getCancellationException();
    }
}
