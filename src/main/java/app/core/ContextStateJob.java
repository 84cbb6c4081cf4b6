package app.core;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The subscribe screen's "retry" as BackgroundTask2 kind 0 launches it: runs SubscriptionStatusUpdater, which asks
 * the account backend again and puts the outcome into state as a message (still ended, or account unreachable when
 * the check failed).
 */
public final class ContextStateJob extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableValue state;
    private int label;

    public ContextStateJob(Context context, MutableValue state, ContextEmitter completion) {
        super(2, completion);
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContextStateJob) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object value, ContextEmitter completion) {
        return new ContextStateJob(context, state, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = CoroutineBridges.startFromJava(this, c -> SubscriptionStatusUpdaterKt.SubscriptionStatusUpdater(context, state, c));
            if (outcome == SuspendState2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
