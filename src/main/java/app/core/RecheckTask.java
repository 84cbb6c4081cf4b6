package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The availability card's effect, keyed on window focus: each time the window gains focus the
 * card's enabled flag is read again from the preferences (the user may have changed it on the
 * settings screen meanwhile).
 */
public final class RecheckTask extends SuspendLambda implements Function2 {
    public final boolean focused;
    public final Context context;
    public final MutableValue enabledState;

    public RecheckTask(boolean focused, Context context, MutableValue enabledState, ContextEmitter continuation) {
        super(2, continuation);
        this.focused = focused;
        this.context = context;
        this.enabledState = enabledState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RecheckTask) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new RecheckTask(this.focused, this.context, this.enabledState, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.focused) {
            this.enabledState.setValue(Boolean.valueOf(AppPrefs.checkEnabled(this.context)));
        }
        return Unit.INSTANCE;
    }
}
