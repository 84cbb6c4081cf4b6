package app.core;

import com.taldelor.mobile.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's first effect: the main screen has been composed, so this start counts as a
 * success and the startup marker is removed. Without it, two starts that never reach the main
 * screen put the next start into safe mode.
 */
public final class StartupMarkerCleaner extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public StartupMarkerCleaner(MainActivity activity, ContextEmitter continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupMarkerCleaner) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new StartupMarkerCleaner(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DispatchRunnable.clearStartupMarker(this.activity.getApplication().getFilesDir());
        return Unit.INSTANCE;
    }
}
