package app.core;

import android.content.Context;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The entries screen dialog's confirm button. For an error it reads "retry": it closes the dialog and downloads the
 * packs again; otherwise "OK" only closes it (ProfileActionCallback kind 0 does both). Takes (composer, changed) or
 * (scope, composer, changed).
 */
public final class ConfirmContent implements Function2, Function3 {
    public final Context context;
    public final CoroutineScopeImpl scope;
    public final MutableValue dialogState;
    public final MutableValue busyState;
    public final MutableValue entriesState;
    public final boolean isError;

    public ConfirmContent(Context context, CoroutineScopeImpl scope, MutableValue dialogState, MutableValue busyState,
            MutableValue entriesState, boolean isError) {
        this.context = context;
        this.scope = scope;
        this.dialogState = dialogState;
        this.busyState = busyState;
        this.entriesState = entriesState;
        this.isError = isError;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        String label = StringResources.stringResource(isError ? R.string.update_retry : R.string.ok, composer);
        ProfileActionCallback onConfirm = new ProfileActionCallback(context, scope, dialogState, busyState, entriesState, isError);
        Widgets.textButton(label, null, 0L, onConfirm, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
