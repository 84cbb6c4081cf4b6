/*
 * Two-argument coroutine body. invoke uses create to build a fresh instance bound to the given
 * PayloadHolder and runs its body at once, and the body passes timeoutMs to JobQueue.update along
 * with the holder's queue and that queue's current state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TimedPulseCollector extends SuspendLambda implements Function2 {
    public Object payloadHolder$delegate;
    public final long timeoutMs;

    public TimedPulseCollector(long timeoutMs, ContextEmitter completion) {
        super(2, completion);
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The holder is bound to the new copy, never to this instance, so one TimedPulseCollector
        // can be invoked for many holders.
        TimedPulseCollector timedPulseCollector = (TimedPulseCollector) create((PayloadHolder) obj, (ContextEmitter) obj2);
        Unit unit = Unit.INSTANCE;
        timedPulseCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter completion) {
        TimedPulseCollector timedPulseCollector = new TimedPulseCollector(this.timeoutMs, completion);
        timedPulseCollector.payloadHolder$delegate = obj;
        return timedPulseCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the holder is touched.
        ResultKt.throwOnFailure(obj);
        JobQueue jobQueue = ((PayloadHolder) this.payloadHolder$delegate).payload;
        JobQueue.update(jobQueue, jobQueue.state, this.timeoutMs, 1);
        return Unit.INSTANCE;
    }
}
