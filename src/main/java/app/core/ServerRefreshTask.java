/*
 * Coroutine body that calls InstallAction.start only when an app root exists, the sync-mode state
 * is idle and a server URL is set. create copies the captured flows, context, scope and cache
 * directory into a fresh instance for each continuation. invoke builds one such instance and runs
 * invokeSuspend at once. The body finishes in one step without suspending.
 */
package app.core;

import kotlin.text.StringsKt;

import android.content.Context;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServerRefreshTask extends SuspendLambda implements Function2 {
    public final LanguageInfo $appRoot;
    public final File $cacheDir;
    public final Context $context;
    public final CoroutineScopeImpl $scope;
    public final MutableValue $serverModelFlow;
    public final MutableValue $serverPortFlow;
    public final MutableValue $serverStateFlow;
    public final MutableValue $serverSyncModeFlow;
    public final MutableValue $serverUrlFlow;

    public ServerRefreshTask(LanguageInfo appRoot, MutableValue serverSyncModeFlow, MutableValue serverUrlFlow, Context context, CoroutineScopeImpl scope, MutableValue serverModelFlow, MutableValue serverPortFlow, MutableValue serverStateFlow, File cacheDir, ContextEmitter completion) {
        super(2, completion);
        this.$appRoot = appRoot;
        this.$serverSyncModeFlow = serverSyncModeFlow;
        this.$serverUrlFlow = serverUrlFlow;
        this.$context = context;
        this.$scope = scope;
        this.$serverModelFlow = serverModelFlow;
        this.$serverPortFlow = serverPortFlow;
        this.$serverStateFlow = serverStateFlow;
        this.$cacheDir = cacheDir;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument, the coroutine scope, is handed to create but not kept; only the
        // captured fields matter.
        return ((ServerRefreshTask) create((CoroutineScope) object, (ContextEmitter) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter contextEmitter) {
        MutableValue serverSyncModeFlow = this.$serverSyncModeFlow;
        CoroutineScopeImpl scope = this.$scope;
        MutableValue serverModelFlow = this.$serverModelFlow;
        MutableValue serverPortFlow = this.$serverPortFlow;
        return new ServerRefreshTask(this.$appRoot, serverSyncModeFlow, this.$serverUrlFlow, this.$context, scope, serverModelFlow, serverPortFlow, this.$serverStateFlow, this.$cacheDir, contextEmitter);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiHelpers.throwIfFailure(obj);
        // All three conditions must hold: a blank or whitespace-only URL, a null app root or a
        // sync mode other than IdleStatus makes this run a no-op.
        if (this.$appRoot != null && ((InstallResult) this.$serverSyncModeFlow.getValue()) instanceof IdleStatus && !StringsKt.isBlank((String) this.$serverUrlFlow.getValue())) {
            InstallAction.start(this.$context, this.$scope, this.$serverModelFlow, this.$serverUrlFlow, this.$serverSyncModeFlow, this.$serverPortFlow, this.$serverStateFlow, this.$cacheDir, false);
        }
        return Unit.INSTANCE;
    }
}
