package app.core;

import android.content.Context;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The entries screen's actions slot: the refresh button, which downloads the packs again (AppHelpers.startDownload);
 * it is disabled while blocked (an update or a download already runs). Takes (scope, composer, changed).
 */
public final class RefreshContent implements Function3 {
    public final Context context;
    public final CoroutineScopeImpl scope;
    public final MutableValue busyState;
    public final MutableValue dialogState;
    public final MutableValue entriesState;
    public final boolean blocked;

    public RefreshContent(Context context, CoroutineScopeImpl scope, MutableValue busyState, MutableValue dialogState,
            MutableValue entriesState, boolean blocked) {
        this.context = context;
        this.scope = scope;
        this.busyState = busyState;
        this.dialogState = dialogState;
        this.entriesState = entriesState;
        this.blocked = blocked;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Clock refresh = () -> {
            AppHelpers.startDownload(scope, busyState, dialogState, context, entriesState);
            return Unit.INSTANCE;
        };
        Widgets.primaryButton(StringResources.stringResource(R.string.packs_refresh, composer), null, !blocked, refresh, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
