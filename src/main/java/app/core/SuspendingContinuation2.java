/*
 * Continuation that hands control to a SuspendSource: invokeSuspend records the resumed value,
 * sets label's sign bit, calls controller.suspendWith with this frame, and always returns
 * COROUTINE_SUSPENDED whatever suspendWith returns.
 */
package app.core;

public final class SuspendingContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendSource controller;

    public SuspendingContinuation2(SuspendSource suspendSource, ContinuationBase baseContinuation) {
        super(baseContinuation);
        this.controller = suspendSource;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object awaitValue) {
        this.result = awaitValue;
        this.label |= Integer.MIN_VALUE;
        this.controller.suspendWith(null, this);
        return SuspendState2.COROUTINE_SUSPENDED;
    }
}
