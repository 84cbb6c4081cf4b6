/*
 * A coroutine body that reads the current LiveStatus from the status holder, then builds and
 * applies the activity's pending state from it. It never suspends, so invokeSuspend finishes in
 * one pass and returns Unit.
 */
package app.core;

import com.taldelor.mobile.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs whenever the session's enabled flag changes: the activity's picture-in-picture parameters and
 * pending state follow the new status (AppHelpers.buildPendingState / applyPendingState, the same
 * step onResume takes).
 */
public final class EnabledActivityEffect extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final MutableValue status;

    public EnabledActivityEffect(MainActivity activity, MutableValue status, ContextEmitter continuation) {
        super(2, continuation);
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each launch runs a fresh instance made by create, sharing the activity and the status
        // holder with this one.
        return ((EnabledActivityEffect) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new EnabledActivityEffect(this.activity, this.status, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The pending state is built before it is applied; the cast means the holder must contain
        // a LiveStatus, or a ClassCastException is thrown.
        AppHelpers.applyPendingState(activity, AppHelpers.buildPendingState(activity, (LiveStatus) status.getValue()));
        return Unit.INSTANCE;
    }
}
