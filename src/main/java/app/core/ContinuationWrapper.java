/*
 * Continuation that passes every emitted value straight to a delegate while reporting its own
 * coroutine context rather than the delegate's.
 */
package app.core;

public final class ContinuationWrapper implements ContextEmitter, CoroutineFrame {
    public final CoroutineContext context;
    public final ContextEmitter delegate;

    public ContinuationWrapper(ContextEmitter resultContinuation, CoroutineContext context) {
        this.delegate = resultContinuation;
        this.context = context;
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        ContextEmitter resultContinuation = this.delegate;
        if (resultContinuation instanceof CoroutineFrame) {
            return (CoroutineFrame) resultContinuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void emit(Object obj) {
        this.delegate.emit(obj);
    }
}
