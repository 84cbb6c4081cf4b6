/*
 * Coroutine body that marks a ResetOwner ready. It first sets owner.ready to true and then calls
 * f(null) on the owner's readySignal, in that order.
 */
package app.core;

import app.core.CoroutineScope;
import app.core.ContextEmitter;
import app.core.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReadyFlagSetter extends SuspendLambda implements Function2 {
    public final ResetOwner owner;

    public ReadyFlagSetter(ResetOwner resetOwner, ContextEmitter continuation) {
        super(2, continuation);
        this.owner = resetOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body directly with Unit, returning
        // Unit rather than invokeSuspend's result.
        ReadyFlagSetter readyFlagSetter = (ReadyFlagSetter) create((CoroutineScope) obj, (ContextEmitter) obj2);
        Unit unit = Unit.INSTANCE;
        readyFlagSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        return new ReadyFlagSetter(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any owner state is touched.
        ResultKt.throwOnFailure(obj);
        ResetOwner resetOwner = this.owner;
        resetOwner.ready = true;
        resetOwner.readySignal.f(null);
        return Unit.INSTANCE;
    }
}
