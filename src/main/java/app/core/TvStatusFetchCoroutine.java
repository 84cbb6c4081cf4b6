package app.core;

import java.io.File;

/**
 * Looks up the TV status for deviceId and appends it to logFile when one is found.
 */
public final class TvStatusFetchCoroutine extends O70 implements pv {
    public final String deviceId;
    public final File logFile;
    public Object scope;

    public TvStatusFetchCoroutine(String str, File file, Kj continuation) {
        super(2, continuation);
        this.deviceId = str;
        this.logFile = file;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((TvStatusFetchCoroutine) i((Ek) obj, (Kj) obj2)).l(ne0.a);
    }

    @Override
    public final Kj i(Object obj, Kj continuation) {
        // Each start gets a fresh instance with the received scope bound. d then runs that copy to
        // completion.
        TvStatusFetchCoroutine tvStatusFetchCoroutine = new TvStatusFetchCoroutine(this.deviceId, this.logFile, continuation);
        tvStatusFetchCoroutine.scope = obj;
        return tvStatusFetchCoroutine;
    }

    @Override
    public final Object l(Object obj) {
        wT.C(obj);
        Prefs prefs = TvStatus.INSTANCE;
        String str = this.deviceId;
        Object result;
        // Throwables from the lookup do not propagate. A result of type nW, or null, skips logging
        // and is returned as null.
        try {
            result = TextLayoutTranslator.translate(prefs, str);
        } catch (Throwable th) {
            result = wT.t(th);
        }
        TvStatus tvStatus = (TvStatus) (result instanceof nW ? null : result);
        if (tvStatus != null) {
            File file = this.logFile;
            new InstallLog(file).log("9922 yanıt vermedi; TV'nin durumu: " + tvStatus);
        }
        return tvStatus;
    }
}
