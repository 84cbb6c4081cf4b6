// Stand-in for the coroutine library's CancellableContinuationImpl, renamed: a resumable-once waiter that a cancelled Job resumes with a CancellationException.
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class CancellableContinuation2 implements ContextEmitter, CoroutineFrame, CancellableContinuation {
    /** The token tryResume hands out (kotlinx' RESUME_TOKEN). */
    public static final TaskMarker RESUME_TOKEN = new TaskMarker("RESUME_TOKEN", 0);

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
    /** resumeMode under the name the mutex's resume path reads. */
    public final int dispatcher;
    public final ContextEmitter delegate;
    public final CoroutineContext context;
    private int decision = UNDECIDED;
    private boolean done;
    private Object result;
    private Throwable cancelCause;
    private Function1 cancelHandler;
    private Runnable parentHandle;
    /** Set by tryResume until completeResume delivers pendingValue. */
    private boolean resumePending;
    private Object pendingValue;

    public CancellableContinuation2(int resumeMode, ContextEmitter delegate) {
        this.resumeMode = resumeMode;
        this.dispatcher = resumeMode;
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
            return !done && !resumePending;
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
            if (done || resumePending) {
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

    /** resumeWith(result). */
    @Override
    public final void I(Object result) {
        complete(result);
    }

    /** cancel(cause). */
    @Override
    public final boolean n(Throwable cause) {
        return cancel(cause);
    }

    /** tryResume(value, onCancellation): claims the resume; the value goes out on completeResume. */
    @Override
    public final TaskMarker G(Object value, Function3 onCancellation) {
        return tryResumeInternal(value, onCancellation);
    }

    /**
     * Claims the resume with value: null if already resumed or cancelled, else RESUME_TOKEN. This stand-in never
     * cancels a claimed resume, so onCancellation (run by kotlinx when a prompt cancellation drops the value) is
     * not needed.
     */
    public final TaskMarker tryResumeInternal(Object value, Function3 onCancellation) {
        synchronized (this) {
            if (done || resumePending) {
                return null;
            }
            resumePending = true;
            pendingValue = value;
        }
        return RESUME_TOKEN;
    }

    /** completeResume(token): delivers the value claimed by tryResume. */
    @Override
    public final void k(Object token) {
        Object value;
        synchronized (this) {
            if (!resumePending) {
                return;
            }
            resumePending = false;
            value = pendingValue;
            pendingValue = null;
        }
        complete(value);
    }

    /** resume(value, onCancellation). */
    @Override
    public final void z(Object value, Function3 onCancellation) {
        dispatchWith(value, resumeMode, onCancellation);
    }

    /** resumeImpl(value, mode, onCancellation): resumes with value (a delivered value is never dropped here). */
    public final void dispatchWith(Object value, int mode, Function3 onCancellation) {
        complete(value);
    }

    /** Waiter.invokeOnCancellation(segment, index): a cancelled waiter frees its slot in segment. */
    public final void dispatch(Segment2 segment, int index) {
        invokeOnCancellation(cause -> {
            segment.cancelSlot(index, context);
            return Unit.INSTANCE;
        });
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
