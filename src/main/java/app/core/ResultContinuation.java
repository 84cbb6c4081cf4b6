/*
 * Coroutine continuation that stores the resumed result and sets the sign bit of its label. It
 * then re-enters ContinuationHelper.process with itself and reports suspension.
 */
package app.core;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public ResultContinuation(ContextEmitter continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ContinuationHelper.process(null, null, this);
        return SuspendState2.COROUTINE_SUSPENDED;
    }
}
