/*
 * Coroutine body that installs the APK returned by ComposeUtils.extractTvApk onto the device at
 * the host and port in tvDevice. It builds an ApkInstaller wired to the pairing session, an
 * InstallSession on handler and callback, and an InstallLog in cacheDir, then connects and
 * installs. The install attempt's outcome is logged. Success returns the TaskResult, while a
 * missing APK, pairing errors and lost connections end in a PairingException.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class TvInstallWorker extends SuspendLambda implements Function2 {
    public final File cacheDir;
    public final Context context;
    public final boolean forceReinstall;
    public final Handler handler;
    public final MutableValue callback;
    public final PairingEndpoint session;
    public final Pair2 tvDevice;

    public TvInstallWorker(Context context, Handler handler, File file, PairingEndpoint pairingEndpoint, ContextEmitter contextEmitter, MutableValue callback, Pair2 pair2, boolean z) {
        super(2, contextEmitter);
        this.context = context;
        this.tvDevice = pair2;
        this.handler = handler;
        this.callback = callback;
        this.cacheDir = file;
        this.session = pairingEndpoint;
        this.forceReinstall = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh copy bound to the given continuation, so no state
        // carries over between runs.
        return ((TvInstallWorker) create((CoroutineScope) obj, (ContextEmitter) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter contextEmitter) {
        // Copies every field; only the continuation comes from the caller.
        return new TvInstallWorker(this.context, this.handler, this.cacheDir, this.session, contextEmitter, this.callback, this.tvDevice, this.forceReinstall);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);
            Context context = this.context;
            Pair2 pair2 = ComposeUtils.extractTvApk(context);
            // A null pair means no APK was available; that case falls through to the
            // PACKAGE_MISSING error below.
            if (pair2 != null) {
                File file = (File) pair2.first;
                String str = (String) pair2.second;
                Object obj2 = ApkInstaller.VERSION_NAME_PATTERN;
                ApkInstaller apkInstaller = new ApkInstaller((String) this.tvDevice.first, ((Number) this.tvDevice.second).intValue(), new ActionTask3(context, 0), this.session, new InstallSession(this.handler, this.callback, 0), new InstallLog(this.cacheDir), new ActionTask(3), 3776);
                FileSource fileSource = new FileSource(file, 0);
                boolean z = this.forceReinstall;
                PairingEndpoint pairingEndpoint = apkInstaller.pairing;
                // Start line for the log: host, port and package name, plus the pairing port only
                // when a pairing endpoint exists.
                String str2 = "--- Android TV kurulumu (telefon) başlıyor: TV " + apkInstaller.host + ":" + apkInstaller.port + ", paket " + str + (pairingEndpoint != null ? ", eşleme portu " + pairingEndpoint.port : "");
                InstallLog installLog = apkInstaller.log;
                installLog.append(str2);
                try {
                    // forceReinstall is passed through. installOutcome.installed picks the log
                    // line; when it is false the line names installOutcome.installedVersion.
                    TaskResult installOutcome = apkInstaller.connectAndInstall(fileSource, str, z);
                    installLog.append(installOutcome.installed ? "Kurulum tamam." : "TV'de " + installOutcome.installedVersion + " sürümü var; kurulum gerekmedi.");
                    return installOutcome;
                } catch (PairingException e) {
                    installLog.append("HATA " + e.code + ": " + e.detail);
                    // Pairing errors are logged with their code and detail and then rethrown
                    // unchanged.
                    throw e;
                } catch (IOException e2) {
                    installLog.append("Bağlantı koptu: " + e2);
                    InstallError installError = InstallError.CONNECTION_LOST;
                    String message = e2.getMessage();
                    if (message != null) {
                        // str, which held the package name, is reused as the error detail: the
                        // exception message, or the exception's simple class name when the message
                        // is null.
                        str = message;
                    } else {
                        str = e2.getClass().getSimpleName();
                    }
                    throw new PairingException(installError, str, 4);
                }
            }
            InstallError installError2 = InstallError.PACKAGE_MISSING;
            throw new PairingException(installError2, null, 6);
        } catch (Throwable th) {
            // Every failure, including the PairingExceptions above, leaves this method unchanged
            // and unchecked.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is; the return type only lets the
        // caller write throw.
        throw (T) thrown;
    }
}
