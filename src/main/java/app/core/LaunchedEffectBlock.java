/*
 * Checks once whether the device has a connected network through ConnectivityManager's active
 * network info, and stores the answer in valueState before clearing flagState. invoke builds a
 * fresh block through create, which keeps the same context and states, then runs invokeSuspend at
 * once, returning Unit without suspending.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The retry screen's start effect: looks whether the device has a network connection and stores
 * the finding (valueState: Boolean online), then clears the checking flag (flagState).
 */
public final class LaunchedEffectBlock extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableValue flagState;
    public final MutableValue valueState;

    public LaunchedEffectBlock(Context context, MutableValue flagState, MutableValue valueState, ContextEmitter completion) {
        super(2, completion);
        this.context = context;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public ContextEmitter create(Object value, ContextEmitter completion) {
        return new LaunchedEffectBlock(context, flagState, valueState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchedEffectBlock) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // online starts false, so a missing manager, no active network or a RuntimeException from
        // the lookup all report offline.
        boolean online = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            online = info != null && info.isConnected();
        } catch (RuntimeException ignored) {
        }
        // valueState is written before the flag is cleared, so anything that sees the flag false
        // also finds the result already stored.
        valueState.setValue(online);
        flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
