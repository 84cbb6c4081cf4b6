/*
 * Helpers for the companion TV app, whose steps depend on the device type. They read the version
 * bundled with the phone app and record when onboarding is done. They also query the version
 * installed on the TV over one of three connections: an SSH session, an installer link on port
 * 26101, or adb. For the SSH device type, the developer-mode session is renewed at most once every
 * 20 hours. sessionState holds the last known TV app version and is set by markOnboarded.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Closeable;
import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import kotlin.ResultKt;

/**
 * TV uygulamasının kurulumu, sürüm bilgisi ve LG oturum yenilemesi için yardımcılar.
 */
public abstract class TvSetupHelper {
    /**
     * Marked volatile so that a write on one thread is seen by readers on other threads.
     */
    public static volatile LanguageInfo currentSession = null;
    public static final TvSetupState state = TvSetupState.INSTANCE;
    /**
     * Starts as NoVersion. markOnboarded replaces it with UpToDateVersion or NoVersion.
     */
    public static final MutableState sessionState = Flows.stateOf(NoVersion.INSTANCE);
    /**
     * The same object as sessionState, not a copy, so an update through either name is seen
     * through both.
     */
    public static final MutableState sessionStateCopy = sessionState;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Verilen cihaz markası için paketlenmiş TV uygulamasının sürümünü döndürür.
     */
    public static String getBrandVersion(Context context, final DeviceType brand) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        // Only ordinals 0 to 2 are handled; any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = brand.ordinal();
        String version = null;
        if (ordinal == 0) {
            // When the package map has no entry for this file name, the result stays null.
            String str = (String) ComposeUtils.loadTvPackages(context).get("taldelor-lg.ipk");
            if (str != null) {
                List parts = StringUtils.split(str, new char[]{}, 0, 6);
                if (StringUtils.startsWith(str, "")) {
                    // A version is taken only when the split gives at least three parts; it is the
                    // second part.
                    if (parts.size() >= 3) {
                        version = (String) parts.get(1);
                    }
                }
            }
        } else if (ordinal == 1) {
            // This device type reports a fixed version, without reading any file.
            version = "0.9.64";
        } else if (ordinal == 2) {
            // extractTvApk may return null, and in that case the version is null.
            Pair2 tvApk = ComposeUtils.extractTvApk(context);
            if (tvApk != null) {
                version = (String) tvApk.second;
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return version;
    }

    /** The bundled TV app's version for brand (the name the update check calls getBrandVersion by). */
    public static String readBundledVersion(Context context, DeviceType brand) {
        // Adds nothing to getBrandVersion.
        return getBrandVersion(context, brand);
    }

    /** TV onboarding'inin başarıyla bittiğini işaretler. */
    public static void markOnboarded(LanguageInfo info) {
        AppState appState = AppState.instance;
        SettingsStore settings = AppState.getSettings();
        settings.saveTvApp(info);
        // BOTH is set only when no target is defined yet, so an existing choice is kept.
        if (!settings.getTarget().isDefined()) {
            DisplayTarget target = DisplayTarget.BOTH;
            settings.setTarget(target);
        }
        HashUtils.putBoolean((SharedPreferences) settings.prefs, "onboarded", true);
        String str = info.version;
        // A zero-length version is treated like a missing one, so the state becomes NoVersion. A
        // version such as "1.2" becomes UpToDateVersion("1.2").
        if (str != null && str.length() <= 0) {
            str = null;
        }
        sessionState.updateState(null, str != null ? new UpToDateVersion(str) : NoVersion.INSTANCE);
    }

    /** TV'deki kurulu uygulamanın bilgisini okur; cihaza ulaşılamazsa null döner. */
    public static String collectInstallInfo(Context context, LanguageInfo profile) {
        // All three branches write their progress to this one log file in the app's files
        // directory.
        File file = new File(context.getFilesDir(), "tvinstall.log");
        InstallLog log = new InstallLog(file);
        int ordinal = profile.deviceType.ordinal();
        if (ordinal == 0) {
            File keyDir = new File(context.getNoBackupFilesDir(), "");
            String host = profile.host;
            byte[] loadKey = new KeyStore2(keyDir).loadKey(host);
            // Without a stored key for this host, or when the host does not answer, the method
            // returns null before any session is opened.
            if (loadKey == null) {
                return null;
            }
            if (!KeyStore2.isHostReachable(host)) {
                return null;
            }
            SshExecutor sshExecutor = new SshExecutor(host, loadKey);
            SessionClient sessionClient = new SessionClient(sshExecutor, null, log, 58);
            try {
                // The session is renewed with the same client before the result is returned. The
                // finally block closes the client even if execute or the renewal throws.
                String execute = sessionClient.execute();
                renewSessionIfNeeded(host, sessionClient);
                return execute;
            } finally {
                sessionClient.close();
            }
        }
        if (ordinal == 1) {
            String host = profile.host;
            Regex compiledPattern = ApkInstaller.VERSION_NAME_PATTERN;
            // A closed port 26101 means no connection is attempted, and the method returns null.
            if (!GraphHelper.isPortOpen(26101, 4, host)) {
                return null;
            }
            Object prop = TizenInstaller.DUID_PATTERN;
            File samsungDir = new File(context.getNoBackupFilesDir(), "samsung");
            TizenInstaller tizenInstaller = new TizenInstaller(host, samsungDir, new ActionTask3(context, 14), new CertificateRequester(1, new ActionInvoker2(1, log, InstallLog.class, "write", "write(Ljava/lang/String;)V", 0, 11)), log);
            SdbConnection connect = tizenInstaller.connect();
            String readAppVersion;
            // The connection is closed on both the failure path and the normal path, and the
            // original throwable is rethrown.
            try {
                readAppVersion = tizenInstaller.appVersion(connect);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtil.closeFinally(connect, th);
                }
            }
            CloseableUtil.closeFinally(connect, null);
            return readAppVersion;
        }
        if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        String host = profile.host;
        int configuredPort = profile.port;
        // A port of 0 or less falls back to 5555. For example, port 0 gives 5555 and port 5037
        // stays 5037.
        Integer explicitPort = configuredPort > 0 ? Integer.valueOf(configuredPort) : null;
        int port = explicitPort != null ? explicitPort.intValue() : 5555;
        Regex compiledPattern = ApkInstaller.VERSION_NAME_PATTERN;
        if (!GraphHelper.isPortOpen(port, 4, host)) {
            return null;
        }
        ApkInstaller apkInstaller = new ApkInstaller(host, port, new ActionTask3(context, 15), null, null, log, null, 4056);
        // The provider supplies the auth key, and the connector uses it to open the connection
        // that is read below.
        AdbAuthKey adbAuthKey = (AdbAuthKey) apkInstaller.connectionProvider.invoke();
        ActionTask actionTask = new ActionTask(5);
        Closeable closeable = (Closeable) apkInstaller.connector.invoke(adbAuthKey, actionTask);
        String parseValue;
        try {
            // Runs dumpsys for the TV package through an adb shell and passes the output to
            // GraphHelper.parseValue. The connection is closed afterwards on both paths.
            parseValue = GraphHelper.parseValue(((AdbConnection) closeable).execute("shell:dumpsys package com.taldelor.tv", null));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtil.closeFinally(closeable, th);
            }
        }
        CloseableUtil.closeFinally(closeable, null);
        return parseValue;
    }

    /** LG geliştirici modu oturumunu aynı cihaz için en fazla 20 saatte bir uzatır. */
    public static void renewSessionIfNeeded(String host, SessionClient sessionClient) {
        Intrinsics.checkNotNullParameter(host, "host");
        AppState appState = AppState.instance;
        SettingsStore settings = AppState.getSettings();
        long currentTimeMillis = System.currentTimeMillis();
        String trimmedHost = StringsKt.trim(host).toString();
        Locale locale = Locale.ROOT;
        // The key uses the trimmed host lowercased with Locale.ROOT, so " TV.Local " and
        // "tv.local" share one timestamp: "tvApp.lgSessionRenewed.tv.local".
        String key = "tvApp.lgSessionRenewed.".concat(StringUtils.lowerCase(locale, "ROOT", trimmedHost, locale, "toLowerCase(...)"));
        SharedPreferences sharedPreferences = (SharedPreferences) settings.prefs;
        // A missing key counts as never renewed. A stored 0 is different: it counts as a very old
        // renewal.
        Long lastRenewed = sharedPreferences.contains(key) ? Long.valueOf(sharedPreferences.getLong(key, 0L)) : null;
        Integer hoursLeft = null;
        // 72,000,000 ms is 20 hours. A renewal 19 hours ago is skipped, and one 21 hours ago runs
        // again.
        if (lastRenewed == null || currentTimeMillis - lastRenewed.longValue() >= 72000000) {
            Object renew;
            try {
                // Any throwable from renew is turned into a Result failure, so renewal errors
                // never reach the caller.
                renew = SessionClient.renew(sessionClient);
            } catch (Throwable th) {
                renew = ResultKt.createFailure(th);
            }
            Integer renewed = (Integer) (renew instanceof Failure ? null : renew);
            // The timestamp is stored only after a successful renewal, so a failed attempt is
            // retried on the next call. apply() writes it asynchronously.
            if (renewed != null) {
                String trimmedHost2 = StringsKt.trim(host).toString();
                Locale locale2 = Locale.ROOT;
                sharedPreferences.edit().putLong("tvApp.lgSessionRenewed.".concat(StringUtils.lowerCase(locale2, "ROOT", trimmedHost2, locale2, "toLowerCase(...)")), currentTimeMillis).apply();
                hoursLeft = renewed;
            }
        }
        if (hoursLeft != null) {
            int hours = hoursLeft.intValue();
            DateTimeFormatter formatter = Logger2.TIME_FORMAT;
            // Logs only when a renewal actually ran and returned the hours left.
            Logger2.log("TaldeLorTvUpdate", "LG geliştirici modu uzatıldı: " + hours + " saat kaldı");
        }
    }
}
