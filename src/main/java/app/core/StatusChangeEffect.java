package app.core;

import com.taldelor.mobile.ui.PhoneSubtitleActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The phone subtitle screen's effect keyed on the session's running flag: each time it changes, the
 * activity's picture-in-picture parameters are rebuilt from the current status, so leaving the app
 * shrinks it to picture-in-picture only while a session runs.
 */
public final class StatusChangeEffect extends SuspendLambda implements Function2 {
    public final PhoneSubtitleActivity activity;
    public final MutableValue status;

    public StatusChangeEffect(PhoneSubtitleActivity activity, MutableValue status, ContextEmitter continuation) {
        super(2, continuation);
        this.activity = activity;
        this.status = status;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StatusChangeEffect) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new StatusChangeEffect(this.activity, this.status, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LiveStatus current = (LiveStatus) this.status.getValue();
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            AppHelpers.applyPendingState(this.activity, AppHelpers.buildPendingState(this.activity, current));
        }
        return Unit.INSTANCE;
    }
}
