package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The status screen's clock: while composed, sets now to the current time once a second, so
 * elapsed times on the screen advance. Cancelled with the composition.
 */
public final class TickerEffect extends SuspendLambda implements Function2 {
    public final LongState now;
    int label;

    public TickerEffect(LongState now, ContextEmitter continuation) {
        super(2, continuation);
        this.now = now;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TickerEffect) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new TickerEffect(this.now, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (true) {
            if (this.label == 1) {
                this.now.setLongValue(System.currentTimeMillis());
            }
            this.label = 1;
            Object delayed = Coroutines.delay(1000L, this);
            if (delayed == SuspendState2.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
    }
}
