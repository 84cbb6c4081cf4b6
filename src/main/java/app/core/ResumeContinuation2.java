/*
 * Continuation that stores the value it is resumed with, sets label's sign bit, calls
 * ResumeHelpers.resume with itself, then returns COROUTINE_SUSPENDED.
 */
package app.core;

public final class ResumeContinuation2 extends ContinuationBase {
    public Object result;
    public int label;

    public ResumeContinuation2(final ContextEmitter contextEmitter) {
        super(contextEmitter);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        ResumeHelpers.resume(null, null, this);
        return SuspendState2.COROUTINE_SUSPENDED;
    }
}
