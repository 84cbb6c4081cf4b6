package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Launched once from MainActivity.onCreate: an unforced update check against the update server
 * (AppUpdater.checkUpdate with force = false), so a newer version shows up on its own. A failed
 * check is dropped; the user can still check from the settings.
 */
public final class InitializeAppUpdater extends SuspendLambda implements Function2 {
    public final Context context;
    int label;

    public InitializeAppUpdater(Context context, ContextEmitter completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitializeAppUpdater) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new InitializeAppUpdater(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = AppUpdater.INSTANCE.checkUpdate(this.context, false, this);
                if (result == SuspendState2.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
        } catch (RuntimeException e) {
            // No update information this time.
        }
        return Unit.INSTANCE;
    }
}
