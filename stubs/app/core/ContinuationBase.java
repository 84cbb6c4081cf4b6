// Stand-in for the coroutine library's ContinuationImpl (BaseContinuationImpl), renamed: a suspend function's state machine frame.
package app.core;

public abstract class ContinuationBase implements ContextEmitter, CoroutineFrame {
    public final ContextEmitter completion;
    private final CoroutineContext contextOverride;
    private ContextEmitter interceptedCache;

    public ContinuationBase(ContextEmitter completion) {
        this(completion, null);
    }

    public ContinuationBase(ContextEmitter completion, CoroutineContext context) {
        this.completion = completion;
        this.contextOverride = context;
    }

    /** Runs the body from its current label with the result of the last suspension. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        if (contextOverride != null) {
            return contextOverride;
        }
        // With no completion and no context given, this gives an empty context, where Kotlin's
        // ContinuationImpl throws a NullPointerException instead.
        return completion != null ? completion.getContext() : CoroutineContext.EMPTY;
    }

    public ContextEmitter create(Object value, ContextEmitter completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public ContextEmitter create(ContextEmitter completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** This frame wrapped so its resumes go through the context's dispatcher. */
    public final ContextEmitter intercepted() {
        ContextEmitter result = interceptedCache;
        if (result == null) {
            DispatcherBase dispatcher = DispatcherBase.of(getContext());
            result = dispatcher != null ? dispatcher.interceptContinuation(this) : this;
            interceptedCache = result;
        }
        return result;
    }

    @Override
    public CoroutineFrame getCallerFrame() {
        return completion instanceof CoroutineFrame ? (CoroutineFrame) completion : null;
    }

    /**
     * Resumes this frame: runs invokeSuspend and, while frames finish without suspending, hands
     * the outcome up to their completions.
     */
    @Override
    public final void emit(Object result) {
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            ContextEmitter next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == SuspendState2.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable t) {
                outcome = kotlin.ResultKt.createFailure(t);
            }
            if (next instanceof ContinuationBase) {
                current = (ContinuationBase) next;
                param = outcome;
            } else {
                // With no completion, a result is dropped and a failure is rethrown, where Kotlin
                // throws a NullPointerException; the intercepted wrapper is never released either.
                if (next != null) {
                    next.emit(outcome);
                } else if (outcome instanceof kotlin.Result.Failure) {
                    throw Coroutines.sneaky(((kotlin.Result.Failure) outcome).exception);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
