// Stand-in for the coroutine library's Job (and the coroutine that runs a launched block), renamed.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Job implements CoroutineContext.Element, ContextEmitter, CoroutineScope, Releasable, SuspendReceiver {
    public static final Object KEY = new Object();

    private static final int ACTIVE = 0;
    private static final int COMPLETING = 1;
    private static final int COMPLETED = 2;

    public final Job parent;
    private final CoroutineContext context;
    private final List<Job> children = new ArrayList<>();
    private final List<Function1> handlers = new ArrayList<>();
    private final List<Function1> cancelHandlers = new ArrayList<>();
    private int state = ACTIVE;
    private boolean cancelled;
    private Throwable cause;
    private Object value;
    private boolean bodyDone;
    private Runnable lazyStart;

    /** A plain job (Job()/SupervisorJob()): completes only when cancelled. */
    public Job(Job parent) {
        this.parent = parent;
        this.context = this;
        if (parent != null) {
            parent.attachChild(this);
        }
    }

    /** A coroutine job: runs in parentContext, its context is parentContext + this. */
    public Job(CoroutineContext parentContext) {
        this.parent = (Job) parentContext.get(KEY);
        this.context = parentContext.plus(this);
        if (parent != null) {
            parent.attachChild(this);
        }
    }

    @Override
    public final Object getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    public final synchronized boolean isActive() {
        return state != COMPLETED && !cancelled;
    }

    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    public final synchronized boolean isCompleted() {
        return state == COMPLETED;
    }

    void setLazyStart(Runnable start) {
        this.lazyStart = start;
    }

    /** Starts a lazily started coroutine; false if it was already started. */
    public final boolean start() {
        Runnable run;
        synchronized (this) {
            run = lazyStart;
            lazyStart = null;
        }
        if (run == null) {
            return false;
        }
        run.run();
        return true;
    }

    private synchronized void attachChild(Job child) {
        if (state == COMPLETED || cancelled) {
            child.cancel(getCancellationException());
        }
        children.add(child);
    }

    public final CancellationException getCancellationException() {
        Throwable c;
        synchronized (this) {
            c = cause;
        }
        if (c instanceof CancellationException) {
            return (CancellationException) c;
        }
        // For a job that is still active this builds and returns an exception, whereas
        // kotlinx.coroutines' getCancellationException throws IllegalStateException in that state.
        CancellationException e = new CancellationException(cancelled ? "Job was cancelled" : "Job is still active");
        if (c != null) {
            e.initCause(c);
        }
        return e;
    }

    public final void cancel() {
        cancel((CancellationException) null);
    }

    /** Releasable: cancels this job (cause a CancellationException or null). */
    @Override
    public void release(Object cause) {
        cancel(cause instanceof CancellationException ? (CancellationException) cause : null);
    }

    public final void cancel(CancellationException exception) {
        cancelWith(exception != null ? exception : new CancellationException("Job was cancelled"));
    }

    public final void cancelWith(Throwable exception) {
        List<Job> kids;
        boolean finishNow;
        synchronized (this) {
            if (state == COMPLETED || cancelled) {
                return;
            }
            cancelled = true;
            cause = exception;
            kids = new ArrayList<>(children);
            // A plain job has no body of its own; a lazy coroutine that never started has none to run.
            finishNow = context == this || lazyStart != null;
            if (finishNow) {
                lazyStart = null;
                bodyDone = true;
            }
        }
        for (Job kid : kids) {
            kid.cancel(exception instanceof CancellationException ? (CancellationException) exception : getCancellationException());
        }
        runCancelHandlers();
        tryFinish();
    }

    private void runCancelHandlers() {
        List<Function1> run;
        synchronized (this) {
            run = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        Throwable c = getCancellationException();
        for (Function1 handler : run) {
            handler.invoke(c);
        }
    }

    /** A child failed with cause: a CancellationException is the child's own business, any other failure cancels this job (a plain job keeps running). */
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        // So a plain Job() here shrugs off a failing child like a SupervisorJob, whereas
        // kotlinx.coroutines' Job() is cancelled by it; childCompleted below keeps the same rule.
        if (context != this) {
            cancelWith(cause);
        }
        return true;
    }

    /** The parent is cancelled: this job is cancelled with the parent's cause. */
    public final void parentCancelled(Job parentJob) {
        cancel(parentJob.getCancellationException());
    }

    /** Runs handler(cause) once the job is cancelled or completes, whichever comes first (at once if so). */
    public final Runnable invokeOnCancellation(Function1 handler) {
        synchronized (this) {
            if (state != COMPLETED && !cancelled) {
                cancelHandlers.add(handler);
                return () -> {
                    synchronized (Job.this) {
                        cancelHandlers.remove(handler);
                    }
                };
            }
        }
        handler.invoke(getCompletionCause());
        return () -> { };
    }

    /** Completion of the coroutine body (this is its completion continuation). */
    @Override
    public final void emit(Object result) {
        Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        synchronized (this) {
            bodyDone = true;
            if (failure != null) {
                if (cause == null) {
                    cause = failure;
                }
                cancelled = true;
            } else {
                value = result;
            }
        }
        if (failure != null) {
            List<Job> kids;
            synchronized (this) {
                kids = new ArrayList<>(children);
            }
            for (Job kid : kids) {
                kid.cancel(getCancellationException());
            }
            if (!(failure instanceof CancellationException) && !handlesFailure()) {
                // Any CoroutineExceptionHandler in the context is not consulted here, unlike
                // kotlinx.coroutines: the failure goes straight to the current thread's handler
                // or, lacking one, to the stack trace.
                Thread t = Thread.currentThread();
                Thread.UncaughtExceptionHandler h = t.getUncaughtExceptionHandler();
                if (h != null) {
                    h.uncaughtException(t, failure);
                } else {
                    failure.printStackTrace();
                }
            }
        }
        tryFinish();
    }

    /** Whether a waiter (async's await, withContext's caller) takes the failure instead of it being reported. */
    protected boolean handlesFailure() {
        return parent != null && parent.context != parent;
    }

    private void tryFinish() {
        List<Function1> run;
        synchronized (this) {
            if (state == COMPLETED || !bodyDone) {
                return;
            }
            for (Job kid : children) {
                if (!kid.isCompleted()) {
                    state = COMPLETING;
                    return;
                }
            }
            state = COMPLETED;
            run = new ArrayList<>(handlers);
            run.addAll(cancelHandlers);
            handlers.clear();
            cancelHandlers.clear();
        }
        Throwable c = getCompletionCause();
        for (Function1 handler : run) {
            handler.invoke(c);
        }
        onCompleted();
        if (parent != null) {
            parent.childCompleted(this);
        }
    }

    private void childCompleted(Job child) {
        Throwable childCause = child.getCompletionCause();
        if (childCause != null && !(childCause instanceof CancellationException) && context != this) {
            cancelWith(childCause);
        }
        tryFinish();
    }

    /** Hook run once when the job has completed. */
    protected void onCompleted() {
    }

    public final synchronized Throwable getCompletionCause() {
        return cancelled ? (cause != null ? cause : new CancellationException("Job was cancelled")) : null;
    }

    public final synchronized Object getCompletedValue() {
        return value;
    }

    /** Runs handler(cause) once the job completes (at once if it has); returns a handle that removes it. */
    public final Runnable invokeOnCompletion(Function1 handler) {
        synchronized (this) {
            if (state != COMPLETED) {
                handlers.add(handler);
                return () -> {
                    synchronized (Job.this) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        handler.invoke(getCompletionCause());
        return () -> { };
    }

    /** Suspends until the job completes. */
    public final Object join(ContextEmitter continuation) {
        start();
        if (isCompleted()) {
            return Unit.INSTANCE;
        }
        ContextEmitter resume = Coroutines.intercepted(continuation);
        // This wait cannot be cancelled: unlike kotlinx.coroutines' join, the caller's own
        // cancellation neither ends it nor throws, and the handler stays registered until this job
        // completes.
        invokeOnCompletion(cause -> {
            resume.emit(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        return SuspendState2.COROUTINE_SUSPENDED;
    }

    public final Object cancelAndJoin(ContextEmitter continuation) {
        cancel();
        return join(continuation);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + (isCompleted() ? "Completed" : isCancelled() ? "Cancelling" : "Active") + "}";
    }

    /** The merged cancel(cause) name: cancels this job (cause null or a CancellationException). */
    @Override
    public void resume(Object cause) {
        if (cause instanceof CancellationException) {
            cancel((CancellationException) cause);
        } else {
            cancel();
        }
    }
}
