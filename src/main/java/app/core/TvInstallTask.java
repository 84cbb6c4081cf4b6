/*
 * Coroutine body that installs a package on a Samsung TV from the phone and writes its progress to
 * a log file. create copies the captured host, context, log file, handler and two callbacks into a
 * fresh instance, and invoke runs that copy's invokeSuspend. invokeSuspend builds a TizenInstaller
 * from helpers made from those values, logs the start and the outcome, and returns the install
 * status. IOExceptions are turned into a LoginException with CONNECTION_LOST; other failures are
 * logged and rethrown unchanged.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TvInstallTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * Given to the InstallSession, together with the handler.
     */
    public final MutableValue $errorCallback;
    public final Handler $handler;
    /**
     * Given to the ServerTask, together with the handler.
     */
    public final MutableValue $progressCallback;
    public final String $tvHost;
    public final File logFile;

    public TvInstallTask(String str, Context context, File file, Handler handler, MutableValue mutableValue, MutableValue mutableValue2, Continuation continuation) {
        super(2, continuation);
        this.$tvHost = str;
        this.$context = context;
        this.logFile = file;
        this.$handler = handler;
        this.$progressCallback = mutableValue;
        this.$errorCallback = mutableValue2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        String string = this.$tvHost;
        Context context = this.$context;
        File file = this.logFile;
        Handler handler = this.$handler;
        MutableValue mutableValue = this.$progressCallback;
        MutableValue mutableValue2 = this.$errorCallback;
        return new TvInstallTask(string, context, file, handler, mutableValue, mutableValue2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TvInstallTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            Object duidPattern = TizenInstaller.duidPattern;
            Context context = this.$context;
            // The installer's working folder is a subfolder named samsung in the app's no-backup
            // files area.
            File samsungDir = new File(context.getNoBackupFilesDir(), "samsung");
            ActionTask3 setupTask = new ActionTask3(context, 16);
            Object requesterDefault = CertificateRequester.DEFAULT;
            // Reference to InstallLog.write(String) handed to the requester
            MethodRef writeReference = new MethodRef(1, new InstallLog(this.logFile), InstallLog.class, "write", "write(Ljava/lang/String;)V", 0, 12);
            // The requester and the local log each get their own InstallLog over the same file, so
            // both write into one log.
            CertificateRequester certificateRequester = new CertificateRequester(1, writeReference);
            ServerTask serverTask = new ServerTask(18, this.$handler, this.$progressCallback);
            InstallSession installSession = new InstallSession(this.$handler, this.$errorCallback, 2);
            InstallLog log = new InstallLog(this.logFile);
            TizenInstaller tizenInstaller = new TizenInstaller(this.$tvHost, samsungDir, setupTask, certificateRequester, serverTask, installSession, log);
            ActionTask3 actionTask3 = new ActionTask3(context, 17);
            log.write("--- Samsung kurulumu (telefon) başlıyor: TV " + this.$tvHost + ", paket 0.9.64");
            try {
                InstallStatus2 installResultInstall = tizenInstaller.install(actionTask3);
                // When installed is false, the line records the version already on the TV and that
                // no install was needed.
                log.write(installResultInstall.installed ? "Kurulum tamam." : "TV'de " + installResultInstall.version + " sürümü var; kurulum gerekmedi.");
                return installResultInstall;
            } catch (LoginException e) {
                log.write("HATA " + e.code + ": " + e.detail);
                // Rethrown as is, so the caller keeps its code and detail.
                throw e;
            } catch (IOException e2) {
                log.write("Bağlantı koptu: " + e2);
                ConnectionError connectionError = ConnectionError.CONNECTION_LOST;
                String message = e2.getMessage();
                // A null message falls back to the class name, so new IOException() yields the
                // text IOException.
                if (message == null) {
                    message = e2.getClass().getSimpleName();
                }
                // This exception is not seen by the sibling catch for Exception; the outer catch
                // rethrows it.
                throw new LoginException(connectionError, message);
            } catch (Exception e3) {
                log.write("Beklenmeyen hata: " + e3);
                throw e3;
            }
        } catch (Throwable throwable) {
            // Every throwable, including the LoginException built above, leaves here unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
