/*
 * Coroutine body run as a state machine: invoke starts a fresh copy built by create, and label
 * records that the delay began, so a resumed invokeSuspend skips straight to block.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs block once after delayMs (the sign-in page's timer, TaggedBiFunction(scope, 4)); cancelled
 * with its scope before then, the block never runs.
 */
public final class TimedBlock extends SuspendLambda implements Function2 {
    public final long delayMs;
    public final Clock block;
    int label;

    public TimedBlock(long delayMs, Clock block, ContextEmitter continuation) {
        super(2, continuation);
        this.delayMs = delayMs;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TimedBlock) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new TimedBlock(this.delayMs, this.block, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume, such as cancellation during the delay, throws here so block is skipped.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // Label moves to 1 before suspending so the resumed call goes directly to block.
            this.label = 1;
            Object delayed = Coroutines.delay(this.delayMs, this);
            if (delayed == SuspendState2.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
