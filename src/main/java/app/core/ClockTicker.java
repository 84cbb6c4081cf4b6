package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The phone subtitle screen's clock: while composed, stores the current time (a Long) in now once a
 * second, so the "link down for 45 s" check for the reconnect button advances. Cancelled with the
 * composition.
 */
public final class ClockTicker extends SuspendLambda implements Function2 {
    public final MutableValue now;
    int label;

    public ClockTicker(MutableValue now, ContextEmitter continuation) {
        super(2, continuation);
        this.now = now;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ClockTicker) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new ClockTicker(this.now, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (true) {
            if (this.label == 1) {
                this.now.setValue(System.currentTimeMillis());
            }
            this.label = 1;
            Object delayed = Coroutines.delay(1000L, this);
            if (delayed == SuspendState2.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
    }
}
