package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The job PredictiveBackHandler's back instance launches: runs the handler's onBack block with the progress events
 * (the instance's channel), and when the block returns the gesture is done, so the instance stops being active.
 */
public final class ManagedSessionJob extends SuspendLambda implements Function2 {
    public final ManagedSession session;
    public final Function2 onBack;
    public final TransactionScope instance;
    private int label;

    public ManagedSessionJob(ManagedSession session, Function2 onBack, TransactionScope instance, ContextEmitter completion) {
        super(2, completion);
        this.session = session;
        this.onBack = onBack;
        this.instance = instance;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ManagedSessionJob) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter completion) {
        return new ManagedSessionJob(session, onBack, instance, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = onBack == null ? Unit.INSTANCE : onBack.invoke(instance.scope, this);
            if (outcome == SuspendState2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        instance.active = false;
        return Unit.INSTANCE;
    }
}
