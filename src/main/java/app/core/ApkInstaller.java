/*
 * Installs an APK on a device over ADB and reports how that went. install() gets an auth value
 * from connectionProvider, pairs first when pairing is set, and opens a connection through
 * connector. It reads the package's dumpsys output and then does one of three things: keeps the
 * present version, lets the Play Store install it (installFromPlay), or pushes the APK bytes
 * (installApk). installApk first streams the bytes to `cmd package install` and falls back to an
 * ADB sync push followed by `pm install`. Each successful path ends with launchApp, and a failed
 * launch is only logged. Progress goes to the progress callback as ConnectionState values, text
 * lines go to log, and failures the caller must act on leave as PairingException with an
 * InstallError reason.
 */
package app.core;

import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class ApkInstaller {
    /**
     * Group 1 captures the versionName token up to the first whitespace in dumpsys output.
     */
    public static final Regex VERSION_NAME_PATTERN = new Regex("versionName=(\\S+)");
    /**
     * Group 1 is the installer package; install() compares it with com.android.vending to mark
     * copies that came from the Play Store.
     */
    public static final Regex INSTALLER_PATTERN = new Regex("installerPackageName=(\\S+)");
    /**
     * MULTILINE lets ^ anchor at each line, so every per-user line such as "  User 0: ...
     * installed=true" matches; group 1 is the user id and group 2 the flag.
     */
    public static final Regex USER_INSTALLED_PATTERN = new Regex("^\\s*User (\\d+):.*?\\binstalled=(true|false)\\b", RegexOption.MULTILINE);
    public final String host;
    public final int port;
    /**
     * Invoked once per install(); its result is the AdbAuthKey handed to both pairer and
     * connector.
     */
    public final Clock connectionProvider;
    /**
     * Null when no pairing is wanted; otherwise install() pairs against it before connecting.
     */
    public final PairingEndpoint pairing;
    public final Function1 progress;
    public final InstallLog log;
    public final Function2 connector;
    public final Function2 pairer;
    /**
     * Must return a Boolean; false makes installFromPlay return null at once, so the APK path is
     * used.
     */
    public final Clock playListed;
    /**
     * 240000 ms with a 3000 ms poll gives installFromPlay at most about 80 dumpsys checks.
     */
    public final long playWaitMillis;
    public final long pollIntervalMillis;
    /**
     * Passed to GraphHelper.launchCommand; the constructor sets it to null.
     */
    public final String launchTarget;

    /**
     * Worked example: defaults = 8 | 32 = 40 drops the pairing endpoint and uses a fresh
     * InstallLog, while keeping the given session and playListed. Bits other than 8, 16, 32 and
     * 256 change nothing. connector and pairer are built from host and port here, whatever the
     * other arguments are.
     */
    public ApkInstaller(String host, int port, Clock connectionProvider, PairingEndpoint pairing, InstallSession session, InstallLog log, ActionTask playListed, int defaults) {
        // Each set bit in defaults replaces the matching argument with its default value.
        Function1 progress = (defaults & 16) != 0 ? new DefaultCallback(5) : session;
        pairing = (defaults & 8) != 0 ? null : pairing;
        log = (defaults & 32) != 0 ? new InstallLog(null) : log;
        AdbConnector connector = new AdbConnector(host, port, 0);
        TaggedBiFunction pairer = new TaggedBiFunction(host, 0);
        ActionTask playListedTask = (defaults & 256) != 0 ? new ActionTask(4) : playListed;
        // The null checks run after the defaults are applied, so a null session or log is accepted
        // when its bit is set.
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(playListedTask, "playListed");
        this.host = host;
        this.port = port;
        this.connectionProvider = connectionProvider;
        this.pairing = pairing;
        this.progress = progress;
        this.log = log;
        this.connector = connector;
        this.pairer = pairer;
        this.playListed = playListedTask;
        this.playWaitMillis = 240000L;
        this.pollIntervalMillis = 3000L;
        this.launchTarget = null;
    }

    /**
     * Returns TaskResult(version, changed), where changed is false only when the version already
     * on the device is kept. Checked exceptions from any step are rethrown unchanged through
     * sneakyThrow.
     */
    public final TaskResult install(FileSource apk, String expectedVersion, boolean allowReplace) throws IOException {
        try {
            // One auth value serves both pairing and connecting, so both use the same identity.
            AdbAuthKey config = (AdbAuthKey) this.connectionProvider.invoke();
            Function1 progress = this.progress;
            InstallLog log = this.log;
            PairingEndpoint pairing = this.pairing;
            if (pairing != null) {
                progress.invoke(ConnectionState.PAIRING);
                // Pairing runs before the connection is opened; if it throws, install() ends
                // without connecting.
                this.pairer.invoke(config, pairing);
                log.append("E\u015fleme tamam (port " + pairing.port + ").");
            }
            progress.invoke(ConnectionState.CONNECTING);
            ConnectCallback callback = new ConnectCallback(this, 1);
            Closeable closeable = (Closeable) this.connector.invoke(config, callback);
            TaskResult result;
            try {
                AdbConnection connection = (AdbConnection) closeable;
                log.append("ADB ba\u011flant\u0131s\u0131 kuruldu (" + (connection.tlsSession != null ? "TLS" : "d\u00fcz")
                        + ", en \u00e7ok " + connection.maxPayload + " bayt).");
                progress.invoke(ConnectionState.READING);
                // This first dump drives every later decision; it is read again only after a
                // successful restore below.
                String dump = connection.execute("shell:dumpsys package com.lumora.player", null);
                boolean installedForOtherUser = false;
                // Per-user flags are scanned only when a leftover record is reported; one true
                // value is enough to mark the app as installed for another user.
                if (GraphHelper.hasLeftoverRecord(dump)) {
                    Iterable installedValues = (Iterable) GraphHelper.installedByUser(dump).values();
                    if (!(installedValues instanceof Collection) || !((Collection) installedValues).isEmpty()) {
                        Iterator iterator = installedValues.iterator();
                        while (iterator.hasNext()) {
                            if ((Boolean) iterator.next()) {
                                installedForOtherUser = true;
                                break;
                            }
                        }
                    }
                }
                String version = "";
                if (installedForOtherUser) {
                    // Restore the app for the main user when it is only installed in another profile.
                    Object restoreResult;
                    try {
                        restoreResult = connection.execute("shell:pm install-existing --user 0 com.lumora.player", null);
                    } catch (Throwable th) {
                        // A failing install-existing is turned into empty output, so the log line
                        // shows nothing and the dump is not re-read.
                        restoreResult = ResultKt.createFailure(th);
                    }
                    String restoreOutput = (String) (restoreResult instanceof Failure ? "" : restoreResult);
                    log.append("Lumora Player ba\u015fka bir profilde kurulu; ana kullan\u0131c\u0131ya geri getiriliyor: "
                            + StringsKt.trim(restoreOutput).toString());
                    // The dump is refreshed only when pm confirms the restore, so the checks below
                    // see the restored state.
                    if (StringsKt.contains(restoreOutput, "installed for user", false)) {
                        dump = connection.execute("shell:dumpsys package com.lumora.player", null);
                    }
                }
                String installedVersion = GraphHelper.parseVersionName(dump);
                RegexMatcher installerMatch = INSTALLER_PATTERN.find(dump, 0);
                // True only when group 1 equals com.android.vending exactly; with no installer
                // match the value is null and the result is false.
                boolean fromPlay = Intrinsics.areEqual(installerMatch != null ? (String) ((ReversedOrGroupList) installerMatch.getGroupValues()).get(1) : null, "com.android.vending");
                if (GraphHelper.hasLeftoverRecord(dump)) {
                    log.append("TV'de Lumora'n\u0131n kayd\u0131 kalm\u0131\u015f ama uygulama kurulu de\u011fil; yeniden kuruluyor.");
                }
                log.append("TV'deki Lumora: " + (installedVersion == null ? "yok" : installedVersion) + (fromPlay ? " (Google Play'den)" : ""));
                // The copy is kept only if a version is installed, expectedVersion is known, no
                // leftover record remains, and expectedVersion is not newer. For example,
                // installed "1.4" with expected "1.4" launches the app and returns ("1.4", false),
                // while expected "1.5" falls through to Play or the APK. A null expectedVersion
                // always reinstalls.
                if (installedVersion != null && expectedVersion != null && !GraphHelper.hasLeftoverRecord(dump) && !InstallErrorClassifier.isVersionNewer(expectedVersion, installedVersion)) {
                    GraphHelper.grantOverlayPermission(connection, log);
                    launchApp(connection);
                    result = new TaskResult(installedVersion, false);
                } else {
                    // The Play Store is tried first; null means that path was skipped or timed
                    // out, so the APK is pushed instead.
                    TaskResult playResult = installFromPlay(connection, installedVersion, fromPlay);
                    if (playResult != null) {
                        result = playResult;
                    } else {
                        ConnectionState installing = ConnectionState.INSTALLING;
                        progress.invoke(installing);
                        // The whole APK is held in memory because installApk sends its exact
                        // length and may need the same bytes a second time.
                        byte[] data = FilesKt.readBytes(apk.file);
                        String output = installApk(connection, data);
                        // Both failures need the existing copy removed before the same APK can go
                        // in.
                        if (StringsKt.contains(output, "INSTALL_FAILED_UPDATE_INCOMPATIBLE", false)
                                || StringsKt.contains(output, "INSTALL_FAILED_VERSION_DOWNGRADE", false)) {
                            if (!allowReplace) {
                                // Without consent the caller gets REPLACE_NEEDED, plus the device
                                // output and fromPlay, so it can ask the user and call again with
                                // allowReplace set.
                                throw new PairingException(InstallError.REPLACE_NEEDED, StringsKt.trim(output).toString(), fromPlay);
                            }
                            progress.invoke(ConnectionState.UNINSTALLING);
                            log.append("Eski kopya kald\u0131r\u0131l\u0131yor (kullan\u0131c\u0131 onaylad\u0131): "
                                    + StringsKt.trim(connection.execute("shell:pm uninstall com.lumora.player", null)).toString());
                            progress.invoke(installing);
                            output = installApk(connection, data);
                        }
                        // Any output without a case-sensitive "Success" counts as failure; storage
                        // messages map to NOT_ENOUGH_SPACE, and "No space left" is matched
                        // ignoring case.
                        if (!StringsKt.contains(output, "Success", false)) {
                            InstallError reason = !StringsKt.contains(output, "INSTALL_FAILED_INSUFFICIENT_STORAGE", false)
                                    && !StringsKt.contains(output, "No space left", true) ? InstallError.INSTALL_FAILED : InstallError.NOT_ENOUGH_SPACE;
                            String trimmed = StringsKt.trim(output).toString();
                            // Empty output gets a fixed message so the exception always carries
                            // text.
                            String message = trimmed.length() == 0 ? "TV yan\u0131t vermedi" : trimmed;
                            throw new PairingException(reason, message, 4);
                        }
                        GraphHelper.grantOverlayPermission(connection, log);
                        // The version is read back after installing; if dumpsys has none,
                        // expectedVersion is used, and if that is null too the result holds "".
                        String newVersion = GraphHelper.parseVersionName(connection.execute("shell:dumpsys package com.lumora.player", null));
                        launchApp(connection);
                        if (newVersion == null) {
                            if (expectedVersion != null) {
                                version = expectedVersion;
                            }
                        } else {
                            version = newVersion;
                        }
                        result = new TaskResult(version, true);
                    }
                }
            } catch (Throwable th) {
                // On any failure the connection is closed with the throwable passed along, and the
                // original throwable then propagates.
                try {
                    throw th;
                } finally {
                    CloseableUtil.closeFinally(closeable, th);
                }
            }
            // The success path closes the connection only after the result is fully built.
            CloseableUtil.closeFinally(closeable, null);
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns a finished TaskResult, or null to mean "install the APK instead". previousVersion is
     * what counts as "not yet updated" while polling.
     */
    public final TaskResult installFromPlay(AdbConnection connection, String previousVersion, boolean fromPlay) {
        try {
            // When playListed returns false, no ADB command is sent.
            if (!((Boolean) this.playListed.invoke()).booleanValue()) {
                return null;
            }
            InstallLog log = this.log;
            // A device whose copy did not come from the Play Store is first checked for the store
            // package; a failing list command counts as an empty list, which means no store.
            if (!fromPlay) {
                Object listResult;
                try {
                    listResult = connection.execute("shell:pm list packages com.android.vending", null);
                } catch (Throwable th) {
                    listResult = ResultKt.createFailure(th);
                }
                String packages = (String) (listResult instanceof Failure ? "" : listResult);
                SequenceSource lines = SequenceSource.lineSequence(packages);
                Iterator it = ((SimpleIterable) lines.source).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        log.append("TV'de Play Store yok; APK ile kuruluyor.");
                        return null;
                    }
                    // Each line is mapped through lines.state, trimmed, and must equal
                    // "package:com.android.vending" exactly.
                    if (Intrinsics.areEqual(StringsKt.trim((String) ((Function1) lines.state).invoke(it.next())).toString(), "package:com.android.vending")) {
                        break;
                    }
                }
            }
            String output = connection.execute("shell:am start -a android.intent.action.VIEW -d market://details?id=com.lumora.player", null);
            log.append("Play sayfas\u0131 a\u00e7\u0131l\u0131yor: ".concat(StringsKt.trim(output).toString()));
            // Any "Error" in the am start output, in any case, abandons the Play path.
            if (StringsKt.contains(output, "Error", true)) {
                return null;
            }
            this.progress.invoke(ConnectionState.OPEN_PLAY);
            // The deadline uses wall-clock time, so the wait is bounded even if single commands
            // are slow.
            long deadline = System.currentTimeMillis() + this.playWaitMillis;
            // Poll until the Play Store has installed a different version or the wait time is over.
            while (System.currentTimeMillis() < deadline) {
                // The sleep comes before each check, so the earliest a new install can be seen is
                // one poll interval after the store opens.
                Thread.sleep(this.pollIntervalMillis);
                String version = GraphHelper.parseVersionName(connection.execute("shell:dumpsys package com.lumora.player", null));
                // Success needs a version that differs from previousVersion. With previous null,
                // any parsed version ends the wait; with previous "1.4", polling goes on while the
                // dump still says "1.4".
                if (version != null && !version.equals(previousVersion)) {
                    log.append("Play'den kuruldu: ".concat(version));
                    GraphHelper.grantOverlayPermission(connection, log);
                    launchApp(connection);
                    return new TaskResult(version, true);
                }
            }
            // With the default wait this reports 240000 / 1000 = 240 seconds.
            log.append("Play'den " + (this.playWaitMillis / 1000) + " sn i\u00e7inde kurulmad\u0131; APK ile kuruluyor.");
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reports LAUNCHING and runs the launch command. An IOException is only logged because the
     * install already succeeded; other throwables still propagate.
     */
    public final void launchApp(AdbConnection connection) {
        InstallLog log = this.log;
        this.progress.invoke(ConnectionState.LAUNCHING);
        try {
            // Declares IOException for the catch below; execute() does not declare it.
            if (false) {
                throw (IOException) null;
            }
            log.append("Uygulama a\u00e7\u0131l\u0131yor: " + StringsKt.trim(connection.execute(GraphHelper.launchCommand(this.launchTarget), null)).toString());
        } catch (IOException e) {
            log.append("Uygulama a\u00e7\u0131lamad\u0131 (kurulum yine tamam): " + e.getMessage());
        }
    }

    /**
     * Returns the device's install output, either from the streamed cmd install or, if that gave
     * neither "Success" nor "Failure", from pm install after a sync push.
     */
    public final String installApk(AdbConnection connection, byte[] data) throws IOException {
        String output;
        try {
            // Declares IOException for the catch below; execute() does not declare it.
            if (false) {
                throw (IOException) null;
            }
            // The -S size tells the device to read exactly data.length bytes of payload from the
            // stream.
            output = connection.execute("exec:cmd package install -r -S " + data.length, data);
        } catch (IOException e) {
            // PairingException is an IOException here and is rethrown as is; any other IOException
            // becomes "exec: ..." output, which leads to the sync fallback below.
            if (e instanceof PairingException) {
                throw e;
            }
            output = StringHelpers.concatStrings("exec: ", e.getMessage());
        }
        this.log.append(StringHelpers.concatStrings("cmd package install \u00e7\u0131kt\u0131s\u0131: ", StringsKt.trim(output).toString()));
        // Either marker means cmd answered; a "Failure" is returned as it stands, without trying
        // pm.
        if (StringsKt.contains(output, "Success", false) || StringsKt.contains(output, "Failure", false)) {
            return output;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        // Push the APK with the ADB sync protocol, then install it with pm.
        AdbStream stream = connection.open("sync:");
        try {
            // The SEND header is "remote path,mode"; 33188 decimal is 0100644 octal, a regular
            // file with rw-r--r-- permissions.
            byte[] header = "/data/local/tmp/lumora-player.apk,33188".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(header, "getBytes(...)");
            AdbStream.write(stream, AdbConnection.encodeRecord("SEND", header, 0, header.length));
            int offset = 0;
            while (offset < data.length) {
                // Data goes in records of at most 65536 bytes; for example, 150000 bytes are sent
                // as 65536, 65536 and 18928.
                int chunk = Math.min(65536, data.length - offset);
                AdbStream.write(stream, AdbConnection.encodeRecord("DATA", data, offset, chunk));
                offset += chunk;
            }
            // The DONE record is 8 bytes: the ASCII id followed by the modification time in
            // seconds as a little-endian int32.
            byte[] modifiedTime = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((int) (System.currentTimeMillis() / 1000)).array();
            byte[] done = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).put("DONE".getBytes(Charsets.US_ASCII)).put(modifiedTime).array();
            Intrinsics.checkNotNullExpressionValue(done, "array(...)");
            AdbStream.write(stream, done);
            // The reply starts with a 4-byte ASCII status and a 4-byte little-endian length.
            byte[] reply = stream.read(8);
            String status = new String(reply, 0, 4, Charsets.US_ASCII);
            int length = ByteBuffer.wrap(reply, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            if (!status.equals("OKAY")) {
                // A FAIL message is read only when its length is 1 to 4096 bytes; otherwise the
                // exception carries the bare status text.
                if (status.equals("FAIL") && 1 <= length && length < 4097) {
                    status = new String(stream.read(length), Charsets.UTF_8);
                }
                throw new IOException("ADB sync: FAIL: " + status);
            }
        } catch (Throwable th) {
            // On failure the sync stream is closed before the throwable propagates, and the
            // install below is not run.
            try {
                throw th;
            } finally {
                CloseableUtil.closeFinally(stream, th);
            }
        }
        CloseableUtil.closeFinally(stream, null);
        // The stream is closed first; the file then sits at the temp path, and -r allows replacing
        // an existing install.
        String installOutput = connection.execute("shell:pm install -r /data/local/tmp/lumora-player.apk", null);
        this.log.append("pm install \u00e7\u0131kt\u0131s\u0131: " + StringsKt.trim(installOutput).toString());
        try {
            // Removing the temp file is best effort; the install output was already captured, and
            // any failure here is dropped.
            connection.execute("shell:rm -f /data/local/tmp/lumora-player.apk", null);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return installOutput;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no cast is checked at runtime and the original
        // throwable leaves unchanged even when it is checked.
        throw (T) thrown;
    }

    // The install entry the workers call: connect (pairing first when set), then install().
    public final TaskResult connectAndInstall(FileSource apk, String expectedVersion, boolean allowReplace) throws IOException {
        // Pairing and connecting both happen inside install(); this only forwards the arguments.
        return install(apk, expectedVersion, allowReplace);
    }
}
