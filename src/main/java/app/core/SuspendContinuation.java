/*
 * Holds the resumable state of one suspending call: the step label, the last result and any
 * exception. Resuming stores the incoming result, flags the label, and hands this object back to
 * ArrayBuilders.continueAfterSuspend.
 */
package app.core;

public final class SuspendContinuation extends ContinuationBase {

    public int label;
    public Object result;

    public Throwable exception;

    public SuspendContinuation(ContextEmitter continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return ArrayBuilders.continueAfterSuspend(null, null, null, this);
    }
}
