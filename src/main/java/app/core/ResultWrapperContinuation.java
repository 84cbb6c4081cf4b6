/*
 * Continuation that stores the resumed result, sets the sign bit of label, and calls Delays.await
 * again with a zero delay and itself.
 */
package app.core;

public final class ResultWrapperContinuation extends ContinuationBase {
    public ObjectBox source;
    public Object result;
    public int label;

    public ResultWrapperContinuation(ContextEmitter contextEmitter) {
        super(contextEmitter);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Delays.await(0L, null, this);
    }
}
