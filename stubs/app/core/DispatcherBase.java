// Stand-in for the coroutine library's CoroutineDispatcher, renamed: runs resumed continuations on its threads.
package app.core;

public abstract class DispatcherBase implements CoroutineContext.Element {
    public static final Object KEY = new Object();

    @Override
    public final Object getKey() {
        return KEY;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    public DispatcherBase limitedParallelism(int parallelism, String name) {
        return this;
    }

    /** Runs the block after a delay; the base schedules on a timer, then dispatches. */
    public void schedule(long delayMillis, CoroutineContext context, Runnable block) {
        Coroutines.TIMER.schedule(() -> dispatch(context, block), Math.max(0L, delayMillis),
                java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** A continuation whose resumes go through this dispatcher (and see its Job's cancellation). */
    public ContextEmitter interceptContinuation(ContextEmitter continuation) {
        return new DispatchableContinuation(this, continuation);
    }

    /** The dispatcher of a context, or null. */
    public static DispatcherBase of(CoroutineContext context) {
        return context == null ? null : (DispatcherBase) context.get(KEY);
    }
}
