/*
 * A one-shot coroutine body that marks a ResetOwner as reset and clears its target state to null.
 * invoke builds a fresh instance through create with the given continuation and runs it at once
 * with Unit. The body never suspends.
 */
package app.core;

import app.core.CoroutineScope;
import app.core.ContextEmitter;
import app.core.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ResetSignalJob extends SuspendLambda implements Function2 {
    public final ResetOwner signal;

    public ResetSignalJob(ResetOwner flowHolder, ContextEmitter continuation) {
        super(2, continuation);
        this.signal = flowHolder;
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        return new ResetSignalJob(this.signal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetSignalJob) create((CoroutineScope) obj, (ContextEmitter) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is set before the target changes, so code reacting to the null value can
        // already read reset as true.
        this.signal.reset = true;
        this.signal.target.setValue(null);
        return Unit.INSTANCE;
    }
}
