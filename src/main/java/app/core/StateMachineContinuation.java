/*
 * Resumes a suspended execute call: it keeps the result, marks label and calls back into the
 * owner.
 */
package app.core;

public final class StateMachineContinuation extends ContinuationBase {
    public final ContinuationContext owner;
    public Object result;
    public int label;

    public StateMachineContinuation(ContinuationContext continuationContext, ContextEmitter completion) {
        super(completion);
        this.owner = continuationContext;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which execute can test to tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
