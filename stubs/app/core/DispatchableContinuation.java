// Stand-in for the coroutine library's DispatchedContinuation, renamed: a continuation whose resumes run through its dispatcher
// (and see its Job's cancellation); as a Runnable it resumes the delegate with the stored result.
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DispatchableContinuation implements ContextEmitter, Runnable {
    /** Marks the reusable-continuation slot as claimed (kotlinx' REUSABLE_CLAIMED). */
    public static final Object REUSABLE_CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };
    public static final AtomicReferenceFieldUpdater<DispatchableContinuation, Object> REUSABLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DispatchableContinuation.class, Object.class, "reusableContinuation");

    /** REUSABLE_UPDATER under the name the Kotlin helpers use. */
    public static final AtomicReferenceFieldUpdater<DispatchableContinuation, Object> reusableStateUpdater = REUSABLE_UPDATER;

    public final DispatcherBase dispatcher;
    public final ContextEmitter continuation;
    /** The result the next run() resumes with. */
    public Object result;
    /** Resume mode of the pending dispatch (1 = cancellable). */
    public int state;
    volatile Object reusableContinuation;

    public DispatchableContinuation(DispatcherBase dispatcher, ContextEmitter continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void emit(Object value) {
        CoroutineContext context = continuation.getContext();
        DispatchableContinuation task = new DispatchableContinuation(dispatcher, continuation);
        task.result = value;
        task.state = 1;
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, task);
        } else {
            task.run();
        }
    }

    @Override
    public void run() {
        Object value = result;
        Job job = (Job) continuation.getContext().get(Job.KEY);
        if (job != null && !job.isActive() && !(value instanceof kotlin.Result.Failure) && !job.isCompleted()) {
            value = kotlin.ResultKt.createFailure(job.getCancellationException());
        }
        continuation.emit(value);
    }
}
