package app.core;

import android.content.Context;

import kotlin.Unit;

/**
 * The refresh button of the packs (AreaProfileContent kind 2), clicked: the packs are downloaded again
 * (AppHelpers.startDownload with the scope, the busy, dialog and entries states and the context).
 */
public final class PacksRefreshAction implements ClickAction2 {
    public final CoroutineScopeImpl scope;
    public final MutableValue busyState;
    public final MutableValue dialogState;
    public final Context context;
    public final MutableValue entriesState;

    public PacksRefreshAction(CoroutineScopeImpl scope, MutableValue busyState, MutableValue dialogState, Context context,
            MutableValue entriesState) {
        this.scope = scope;
        this.busyState = busyState;
        this.dialogState = dialogState;
        this.context = context;
        this.entriesState = entriesState;
    }

    @Override
    public Object invoke() {
        AppHelpers.startDownload(scope, busyState, dialogState, context, entriesState);
        return Unit.INSTANCE;
    }
}
