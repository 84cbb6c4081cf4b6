package app.core;

import com.taldelor.mobile.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs whenever "lines are waiting" (pendingCount above zero) turns on or off: the activity's
 * pending state is rebuilt from the newest live status and applied.
 */
public final class PendingCountEffect extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public PendingCountEffect(MainActivity activity, ContextEmitter continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingCountEffect) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new PendingCountEffect(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppHelpers.applyPendingState(activity, AppHelpers.buildPendingState(activity, AppStateHolder.get()));
        return Unit.INSTANCE;
    }
}
