// Stand-in for the coroutine library's Deferred (the coroutine that async starts), renamed.
package app.core;

import kotlin.Unit;

public class Deferred extends Job {
    public Deferred(CoroutineContext parentContext) {
        super(parentContext);
    }

    @Override
    protected boolean handlesFailure() {
        return true;
    }

    /** The value, or throws the failure; only after completion. */
    public final Object getCompleted() {
        Throwable cause = getCompletionCause();
        if (cause != null) {
            throw Coroutines.sneaky(cause);
        }
        return getCompletedValue();
    }

    /** Suspends until the value is there. */
    public final Object await(ContextEmitter continuation) {
        start();
        if (isCompleted()) {
            return getCompleted();
        }
        ContextEmitter resume = Coroutines.intercepted(continuation);
        invokeOnCompletion(cause -> {
            resume.emit(cause != null ? kotlin.ResultKt.createFailure((Throwable) cause) : getCompletedValue());
            return Unit.INSTANCE;
        });
        return SuspendState2.COROUTINE_SUSPENDED;
    }
}
