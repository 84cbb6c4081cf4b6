/*
 * A coroutine body that sets or clears the window's keep-screen-on flag from the session's running
 * state and the keepScreenOn preference. It reads both when it runs and finishes in one pass
 * without suspending.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.WindowManager;

import com.taldelor.mobile.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs whenever the session's enabled flag changes: while a session is enabled and the
 * keepScreenOn setting is on, the window keeps the screen on; otherwise the flag is cleared.
 */
public final class EnabledSettingsEffect extends SuspendLambda implements Function2 {
    public final SettingsStore settings;
    public final MainActivity activity;
    public final MutableValue status;

    public EnabledSettingsEffect(SettingsStore settings, MainActivity activity, MutableValue status, ContextEmitter continuation) {
        super(2, continuation);
        this.settings = settings;
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each launch runs a fresh instance made by create, sharing settings, activity and status
        // with this one.
        return ((EnabledSettingsEffect) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new EnabledSettingsEffect(this.settings, this.activity, this.status, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean enabled = ((LiveStatus) status.getValue()).running;
        // A missing keepScreenOn key counts as true, so the screen stays on during a session until
        // the user turns the setting off.
        boolean keepOn = ((SharedPreferences) settings.prefs).getBoolean("keepScreenOn", true);
        // Both conditions must hold: a running session with keepScreenOn false clears the flag,
        // and so does any session that is not running.
        if (enabled && keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return Unit.INSTANCE;
    }
}
