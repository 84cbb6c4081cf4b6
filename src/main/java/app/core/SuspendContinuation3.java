/*
 * Continuation for a suspending call in SuspendActionLambda. invokeSuspend stores the resumed
 * result and re-enters the owner's invoke with this continuation.
 */
package app.core;

public final class SuspendContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendActionLambda owner;

    public SuspendContinuation3(SuspendActionLambda suspendActionLambda, ContextEmitter contextEmitter) {
        super(contextEmitter);
        this.owner = suspendActionLambda;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering, and the owner's invoke receives this
        // object, so this step must come before the call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
