/*
 * Resumption frame: invokeSuspend stores the value it resumes with, sets label's sign bit,
 * re-enters CoroutineSupport.awaitSuspend with this frame and returns that call's result.
 */
package app.core;

public final class StateMachineContinuation2 extends ContinuationBase {
    public ContinuationContext owner;
    public Object result;
    public int label;

    public StateMachineContinuation2(ContextEmitter continuation) {
        super(continuation);
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object awaitValue) {
        this.result = awaitValue;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.awaitSuspend(null, this);
    }
}
