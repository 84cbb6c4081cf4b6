/*
 * Coroutine body that checks the saved TV's app version against the version bundled with this app.
 * It reads the saved tvApp setting and does nothing if there is none. The shared initialized flag
 * lets only one check run at a time. When both versions are known, it stores brand, host, port and
 * version in preferences and publishes either an outdated or an up-to-date result to the shared
 * session state.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaldeLorTvUpdateJob extends SuspendLambda implements Function2 {
    public final Context context;

    public TaldeLorTvUpdateJob(Context context, ContextEmitter completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        TaldeLorTvUpdateJob job = (TaldeLorTvUpdateJob) create((CoroutineScope) coroutineScope, (ContextEmitter) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextEmitter create(Object value, ContextEmitter completion) {
        return new TaldeLorTvUpdateJob(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumption result is a failure, before any work starts.
        ExceptionsKt.throwIfFailure(result);
        MutableState sessionState = TvSetupHelper.sessionState;
        Context appContext = this.context;
        AppState appState = AppState.instance;
        LanguageInfo tvApp = AppState.getSettings().getTvApp();

        if (tvApp != null) {
            String host = tvApp.host;
            DeviceType deviceType = tvApp.deviceType;
            AtomicBoolean atomicBoolean = TvSetupHelper.initialized;
            // compareAndSet lets only the first caller in; a concurrent run sees true and returns
            // Unit without checking. The finally block clears the flag even when a step throws.
            if (atomicBoolean.compareAndSet(false, true)) {
                try {
                    String assetApkVersion = TvSetupHelper.readBundledVersion(appContext, deviceType);
                    // Without a bundled version, nothing is read from the TV, stored or published.
                    if (assetApkVersion != null) {
                        String installedVersion;
                        try {
                            installedVersion = TvSetupHelper.collectInstallInfo(appContext, tvApp);
                        } catch (Exception e) {
                            DateTimeFormatter timeFormat = Logger2.timeFormat;
                            String message = e.getMessage();
                            Logger2.log("TaldeLorTvUpdate", "TV'deki sürüm okunamadı (" + deviceType + " " + host + "): " + message);
                            installedVersion = null;
                        }

                        if (installedVersion != null) {
                            AppState state = AppState.instance;
                            int port = tvApp.port;
                            SharedPreferences.Editor editor = ((SharedPreferences) AppState.getSettings().prefs).edit();
                            // Stores the brand from the device type's enum name together with the
                            // host, the port and the version just read from the TV.
                            editor.putString("tvApp.brand", deviceType.name()).putString("tvApp.host", host).putInt("tvApp.port", port).putString("tvApp.version", installedVersion);
                            editor.apply();

                            MutableState updates = TvSetupHelper.sessionState;
                            // If isVersionNewer reports the bundled version as newer than the
                            // installed one, the result is OutdatedVersion with both versions.
                            // Otherwise it is UpToDateVersion with the installed version.
                            Object update = InstallErrorClassifier.isVersionNewer(assetApkVersion, installedVersion)
                                    ? new OutdatedVersion(tvApp, installedVersion, assetApkVersion)
                                    : new UpToDateVersion(installedVersion);
                            updates.updateState(null, update);
                        }
                    }
                } finally {
                    atomicBoolean.set(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
