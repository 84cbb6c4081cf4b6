package app.core;

import android.content.Context;
import android.os.Handler;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Samsung install run started by TvInstallUtils.startConnect: runs the install (TvInstallTask: SDB to the
 * TV, sign-in, certificate, package) on the IO dispatcher's thread and, on the main thread, leaves the result in
 * connectionState: InstallDone on success, a SamsungInstallError otherwise (SamsungInstallError.stateOf).
 * Progress steps reach connectionState through the task's own callback; the sign-in server goes to
 * connectionError while the TV's sign-in page is open.
 */
public final class ConnectCoroutineRunner extends SuspendLambda implements Function2 {
    public final String address;
    public final Context context;
    public final File tvLogFile;
    public final Handler handler;
    public final MutableValue connectionError;
    public final MutableValue connectionState;
    public final String localIp;

    public ConnectCoroutineRunner(String address, Context context, File tvLogFile, Handler handler, MutableValue connectionError,
            MutableValue connectionState, String localIp, ContextEmitter completion) {
        super(2, completion);
        this.address = address;
        this.context = context;
        this.tvLogFile = tvLogFile;
        this.handler = handler;
        this.connectionError = connectionError;
        this.connectionState = connectionState;
        this.localIp = localIp;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ConnectCoroutineRunner) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new ConnectCoroutineRunner(address, context, tvLogFile, handler, connectionError, connectionState, localIp, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Dispatchers.IO.dispatch(CoroutineContext.EMPTY, this::runInstall);
        return Unit.INSTANCE;
    }

    private void runInstall() {
        new InstallLog(tvLogFile).write("Telefon IP: " + localIp + ", TV: " + address);
        Object outcome;
        try {
            // The task hands its fifth argument to the sign-in (the open LoginCallbackServer) and its sixth to the steps.
            TvInstallTask task = new TvInstallTask(address, context, tvLogFile, handler, connectionError, connectionState, null);
            outcome = task.invokeSuspend(Unit.INSTANCE);
        } catch (Throwable failure) {
            outcome = failure;
        }
        Object finalOutcome = SamsungInstallError.stateOf(outcome, address, localIp, tvLogFile);
        handler.post(() -> connectionState.setValue(finalOutcome));
    }
}
