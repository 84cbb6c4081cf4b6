// Stand-in for the coroutine library's CancellableContinuationImpl, renamed: a resumable-once waiter that a cancelled Job resumes with a CancellationException.
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CancellableContinuation2 implements ContextEmitter, CoroutineFrame {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    /** The state and decision slots the reusable-continuation claim (CoreUtilsKt.claimCancellableTask) resets. */
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<CancellableContinuation2, Object> stateUpdater =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(CancellableContinuation2.class, Object.class, "reusableState");
    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater<CancellableContinuation2> decisionUpdater =
            java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation2.class, "reusableDecision");
    volatile Object reusableState = ActiveMarker.instance;
    volatile int reusableDecision;

    public final int resumeMode;
    public final ContextEmitter delegate;
    public final CoroutineContext context;
    private int decision = UNDECIDED;
    private boolean done;
    private Object result;
    private Throwable cancelCause;
    private Function1 cancelHandler;
    private Runnable parentHandle;

    public CancellableContinuation2(int resumeMode, ContextEmitter delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineFrame getCallerFrame() {
        return delegate instanceof CoroutineFrame ? (CoroutineFrame) delegate : null;
    }

    /** Ties this waiter to the Job of its context: cancelling the Job resumes it with the cancellation. */
    public final void initCancellability() {
        Job job = (Job) context.get(Job.KEY);
        if (job == null) {
            return;
        }
        parentHandle = job.invokeOnCancellation(cause -> {
            if (job.isCancelled()) {
                cancel(cancellationCause(job));
            }
            return Unit.INSTANCE;
        });
    }

    /** The cause to resume with when the parent Job is cancelled. */
    public Throwable cancellationCause(Job parent) {
        return parent.getCancellationException();
    }

    public Throwable getFailure(DeferredJob parent) {
        return parent.cancellationCause();
    }

    public boolean isReusable() {
        return false;
    }

    public final boolean isActive() {
        synchronized (this) {
            return !done;
        }
    }

    public final boolean isCancelled() {
        synchronized (this) {
            return cancelCause != null;
        }
    }

    /** Registers a handler run with the cause if this waiter gets cancelled. */
    public final void invokeOnCancellation(Function1 handler) {
        Throwable cause;
        synchronized (this) {
            if (cancelCause == null) {
                cancelHandler = handler;
                return;
            }
            cause = cancelCause;
        }
        handler.invoke(cause);
    }

    /** Resumes with a CancellationException; false if already resumed. */
    public final boolean cancel(Throwable cause) {
        Throwable c = cause != null ? cause : new CancellationException("Continuation " + this + " was cancelled normally");
        Function1 handler;
        synchronized (this) {
            if (done) {
                return false;
            }
            cancelCause = c;
            handler = cancelHandler;
        }
        if (handler != null) {
            handler.invoke(c);
        }
        complete(kotlin.ResultKt.createFailure(c));
        return true;
    }

    /** detach under the name the Kotlin helpers use. */
    public final void detachChild() {
        detach();
    }

    /** Releases the tie to the parent Job. */
    public final void detach() {
        Runnable handle = parentHandle;
        parentHandle = null;
        if (handle != null) {
            handle.run();
        }
    }

    @Override
    public final void emit(Object value) {
        complete(value);
    }

    public final void resume(Object value) {
        complete(value);
    }

    /** Resumes with Unit from a task already running on the given dispatcher (kotlinx' resumeUndispatched). */
    public final void resumeOn(DispatcherBase dispatcher) {
        complete(kotlin.Unit.INSTANCE);
    }

    public final void resumeWithException(Throwable exception) {
        complete(kotlin.ResultKt.createFailure(exception));
    }

    private void complete(Object value) {
        boolean resumeNow;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = value;
            resumeNow = decision == SUSPENDED;
            if (decision == UNDECIDED) {
                decision = RESUMED;
            }
        }
        detach();
        if (resumeNow) {
            delegate.emit(value);
        }
    }

    /** The result when already resumed, else COROUTINE_SUSPENDED (the delegate is resumed later). */
    public final Object getResult() {
        Object value;
        synchronized (this) {
            if (decision == UNDECIDED) {
                decision = SUSPENDED;
                return SuspendState2.COROUTINE_SUSPENDED;
            }
            value = result;
        }
        if (value instanceof kotlin.Result.Failure) {
            throw Coroutines.sneaky(((kotlin.Result.Failure) value).exception);
        }
        return value;
    }

    public String getName() {
        return "CancellableContinuation";
    }

    @Override
    public String toString() {
        return getName() + "(" + delegate + ")";
    }
}
