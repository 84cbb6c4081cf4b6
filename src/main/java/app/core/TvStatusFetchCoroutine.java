/*
 * Coroutine body that looks up a TvStatus for a device id through TextLayoutTranslator.translate.
 * When a status is found, it writes a line with that status to an install log at logFile. An
 * exception from the lookup is caught and turned into null, so the coroutine returns either the
 * status or null.
 */
package app.core;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TvStatusFetchCoroutine extends SuspendLambda implements Function2 {
    public final String deviceId;
    public final File logFile;
    /**
     * Receives the coroutine scope passed to create.
     */
    public Object scope;

    public TvStatusFetchCoroutine(String str, File file, ContextEmitter continuation) {
        super(2, continuation);
        this.deviceId = str;
        this.logFile = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TvStatusFetchCoroutine) create((CoroutineScope) obj, (ContextEmitter) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter continuation) {
        // Each call builds a fresh instance with the same device id and log file, bound to the new
        // continuation.
        TvStatusFetchCoroutine tvStatusFetchCoroutine = new TvStatusFetchCoroutine(this.deviceId, this.logFile, continuation);
        tvStatusFetchCoroutine.scope = obj;
        return tvStatusFetchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Prefs prefs = TvStatus.INSTANCE;
        String str = this.deviceId;
        Object result;
        try {
            result = TextLayoutTranslator.translate(prefs, str);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure result becomes null, so nothing is logged and null is returned.
        TvStatus tvStatus = (TvStatus) (result instanceof kotlin.Result.Failure ? null : result);
        if (tvStatus != null) {
            File file = this.logFile;
            // The message embeds the status's string form.
            new InstallLog(file).log("9922 yanıt vermedi; TV'nin durumu: " + tvStatus);
        }
        return tvStatus;
    }
}
