/*
 * A coroutine body that marks its ResetOwner as resetting and then offers a null element to the
 * owner's channel. invoke builds a fresh instance for the given continuation through create and
 * runs its body at once. The body has no suspension point, so one call completes it and yields
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestFlushCoroutine extends SuspendLambda implements Function2 {
    public final ResetOwner owner;

    public RequestFlushCoroutine(ResetOwner resetOwner, ContextEmitter contextEmitter) {
        super(2, contextEmitter);
        this.owner = resetOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestFlushCoroutine coroutine = (RequestFlushCoroutine) create((CoroutineScope) obj, (ContextEmitter) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter contextEmitter) {
        return new RequestFlushCoroutine(this.owner, contextEmitter);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, this rethrows it before any owner state is
        // changed.
        UiHelpers.throwIfFailure(obj);
        // The flag is set before the offer, so it is already true by the time the null element
        // reaches the channel.
        this.owner.resetting = true;
        this.owner.channel.offer(null);
        return Unit.INSTANCE;
    }
}
