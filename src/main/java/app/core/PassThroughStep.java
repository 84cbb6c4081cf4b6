/*
 * Coroutine step that passes its result to throwIfFailure, then returns that same result
 * unchanged.
 */
package app.core;

public final class PassThroughStep extends ContinuationBase {
    public PassThroughStep(ContextEmitter continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExceptionsKt.throwIfFailure(result);
        return result;
    }
}
