/*
 * Coroutine body that marks a ResetOwner closed and completes its signal. invoke builds a fresh
 * instance through create and runs invokeSuspend once, directly and without suspending, returning
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetCoroutine extends SuspendLambda implements Function2 {
    public final ResetOwner owner;

    public ResetCoroutine(ResetOwner owner, ContextEmitter destination) {
        super(2, destination);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object destination) {
        // Each invoke works on a new instance that shares only owner, so one ResetCoroutine object
        // can be invoked more than once.
        ResetCoroutine resetCoroutine = (ResetCoroutine) create((CoroutineScope) scope, (ContextEmitter) destination);
        Unit object = Unit.INSTANCE;
        resetCoroutine.invokeSuspend(object);
        return object;
    }

    @Override
    public final ContextEmitter create(Object value, ContextEmitter destination) {
        return new ResetCoroutine(this.owner, destination);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before owner is touched. closed is set before
        // signal completes.
        UiHelpers.throwIfFailure(result);
        ResetOwner resetOwner = this.owner;
        resetOwner.closed = true;
        resetOwner.signal.complete(null);
        return Unit.INSTANCE;
    }
}
