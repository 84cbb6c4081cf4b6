/*
 * Wraps a positivity test on a float as a two-argument suspend lambda; each invoke builds a fresh
 * instance holding the argument and runs it at once.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that reports whether its float argument is positive.
 */
public final class ThresholdFloatLambda extends SuspendLambda implements Function2 {
    public float threshold;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextEmitter cont = (ContextEmitter) obj2;
        return ((ThresholdFloatLambda) create(((Number) obj).floatValue(), cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter contextEmitter) {
        ThresholdFloatLambda block = new ThresholdFloatLambda(2, contextEmitter);
        block.threshold = ((Number) obj).floatValue();
        return block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the test.
        ExceptionsKt.throwIfFailure(obj);
        // The comparison is strict: 0.5f gives true, while 0.0f, -0.0f and NaN give false.
        return Boolean.valueOf(this.threshold > 0.0f);
    }

    public ThresholdFloatLambda(int arity, ContextEmitter block) {
        super(arity, block);
    }
}
