/*
 * Suspend block that logs the subscribe_screen analytics event. invoke builds a new instance
 * through create, which ignores its first argument, and runs invokeSuspend at once with Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SubscribeScreenCoroutine extends SuspendBlock implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubscribeScreenCoroutine subscribeScreenCoroutine = (SubscribeScreenCoroutine) create((CoroutineScope) obj, (ContextEmitter) obj2);
        Unit unit = Unit.INSTANCE;
        subscribeScreenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        return new SubscribeScreenCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure. With no suspension point, the event is
        // tracked and the block finishes in a single step.
        ResultKt.throwOnFailure(obj);
        Analytics.trackEvent(Analytics.INSTANCE, "subscribe_screen", null, 6);
        return Unit.INSTANCE;
    }

    public SubscribeScreenCoroutine(int i, ContextEmitter continuation) {
        super(i, continuation);
    }
}
