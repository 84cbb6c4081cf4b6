package app.core;

import android.content.Context;

import com.targamgi.app.R;

import java.io.IOException;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The entries screen's pack download (AppHelpers.startDownload): announces DOWNLOADING (AppGraph.downloadFlow) and
 * SYNCING (SyncMonitor), then on the IO dispatcher fetches every synced pack file through the sync client
 * (MMStore.locator, files/packs-remote) when one is set up, and builds the pack catalog again (LoadTilesCoroutine).
 * The new catalog goes to entriesState and the pack data's version is bumped; a failure opens the error dialog (its
 * confirm button retries). The busy flag is cleared however it ends.
 */
public final class DownloadTask extends SuspendLambda implements Function2 {
    /** How long one file request may take, in milliseconds. */
    public static final int TIMEOUT_MS = 15000;

    public final Context context;
    public final MutableValue entriesState;
    public final MutableValue busyState;
    public final MutableValue dialogState;
    int label;

    public DownloadTask(Context context, MutableValue entriesState, MutableValue busyState, MutableValue dialogState,
            ContextEmitter continuation) {
        super(2, continuation);
        this.context = context;
        this.entriesState = entriesState;
        this.busyState = busyState;
        this.dialogState = dialogState;
    }

    /**
     * Fetches each synced file (its name, as a path under the sync server) and stores it atomically; stops at the
     * first file that fails. Then builds the catalog afresh. Returns it.
     */
    public static List download(Context context) throws IOException {
        SupabaseCacheSync sync = MMStore.locator;
        if (sync != null && !PhraseDictionaries.FILE_NAMES.isEmpty()) {
            sync.cacheDir.mkdirs();
            for (Object item : PhraseDictionaries.FILE_NAMES) {
                String name = (String) item;
                Pair2 response = sync.requestWithRetry("/" + name, TIMEOUT_MS, true);
                if (response == null) {
                    throw new IOException("network error while fetching " + name);
                }
                int status = ((Number) response.first).intValue();
                if (status != 200) {
                    throw new IOException("HTTP " + status + " while fetching " + name);
                }
                sync.writeAtomically(sync.fileFor(name), (byte[]) response.second);
            }
            sync.writeSyncState(System.currentTimeMillis());
            if (sync.isCacheComplete()) {
                MMStore.state.setValue(LocatorState.READY);
            }
            Clock listener = MMStore.listener;
            if (listener != null) {
                listener.invoke();
            }
        }
        return (List) new LoadTilesCoroutine(context, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadTask) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object value, ContextEmitter continuation) {
        return new DownloadTask(this.context, this.entriesState, this.busyState, this.dialogState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            AppGraph.downloadFlow.setValue(DownloadPhase.DOWNLOADING);
            SyncMonitor.update(SyncPhase.SYNCING);
            Context ctx = this.context;
            // The outcome comes back as the new list or the failure, so the dialog and flags are set here, on the
            // caller's dispatcher.
            result = Coroutines.withContext(Dispatchers.IO, (Function2) (scope, cont) -> {
                try {
                    return download(ctx);
                } catch (Exception e) {
                    return e;
                }
            }, this);
            if (result == SuspendState2.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof Exception) {
            Exception failure = (Exception) result;
            AppGraph.downloadFlow.setValue(DownloadPhase.FAILED);
            SyncMonitor.update(SyncPhase.FAILED);
            String message = failure.getMessage() != null ? failure.getMessage() : failure.toString();
            this.dialogState.setValue(new ErrorDialogState(this.context.getString(R.string.packs_failed), message));
        } else {
            this.entriesState.setValue(result);
            AppGraph.downloadFlow.setValue(DownloadPhase.DONE);
            SyncMonitor.update(SyncPhase.DONE);
            AppGraph.bumpVersion();
        }
        this.busyState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
