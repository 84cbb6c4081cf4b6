/*
 * Coroutine body that asks KeyStore2.fetchDeviceInfo, with 1500 and the host, for a SamsungTvInfo,
 * then turns it into a HostAddress through resolveDeveloperStatus for the given phone and host.
 * When info arrives, it also writes one line to the install log at logFile recording developer
 * mode, developer IP, phone and the resolved status.
 */
package app.core;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeveloperModeLogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $host;
    public final String $phone;
    public final File $logFile;

    public DeveloperModeLogTask(String host, String phone, File logFile, Continuation continuation) {
        super(2, continuation);
        this.$host = host;
        this.$phone = phone;
        this.$logFile = logFile;
    }

    /**
     * Each invocation builds a fresh task through create, bound to the given continuation, and
     * runs its body with Unit.
     */
    public final Object invoke(Object p1, Object p2) {
        return ((DeveloperModeLogTask) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        String phone = this.$phone;
        File logFile = this.$logFile;
        return new DeveloperModeLogTask(this.$host, phone, logFile, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        UiHelpers.throwIfFailure(obj);

        String host = this.$host;
        SamsungTvInfo info = KeyStore2.fetchDeviceInfo(1500, host);
        String phone = this.$phone;
        HostAddress status;
        if (info != null) {
            status = info.resolveDeveloperStatus(phone, host);
            InstallLog installLog = new InstallLog(this.$logFile);
            Boolean developerMode = info.developerMode;
            // Each unknown value is written as "?", and developer mode is written as "1" or "0"
            // when present.
            String modeText = developerMode != null ? developerMode.booleanValue() ? "1" : "0" : "?";
            String developerIp = info.developerIp;
            String phoneText = phone == null ? "?" : phone;
            installLog.write(StringConcat.startBuilder(
                    "TV 8001: developerMode=",
                    modeText,
                    ", developerIP=",
                    developerIp == null ? "?" : developerIp,
                    ", telefon=").append(phoneText).append(" \u2192 ").append(status).toString());
        } else {
            // Without device info, an all-null SamsungTvInfo still resolves a status, and nothing
            // is logged.
            status = new SamsungTvInfo(null, null, null, null).resolveDeveloperStatus(phone, host);
        }

        return status;
    }
}
