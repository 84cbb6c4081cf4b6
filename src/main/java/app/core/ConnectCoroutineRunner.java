/*
 * A two-step coroutine body that calls TvInstallCoroutineKt.tvInstallCoroutine with its captured
 * address, context, log file, handler, error and state holders, and a Kotlin continuation that
 * wraps itself. The label field counts entries into invokeSuspend. The first entry returns
 * whatever that call gives back, passed through Coroutines.fromKotlinResult. Any later entry is a
 * resume and returns Unit.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Samsung install run started by TvInstallUtils.startConnect: the launch block of the first commit's
 * tvInstallCoroutine (TvInstallCoroutine.kt), which runs the install on IO, saves the TV on success and leaves the
 * outcome in connectionState.
 */
public final class ConnectCoroutineRunner extends SuspendLambda implements Function2 {
    public final String address;
    public final Context context;
    public final File tvLogFile;
    public final Handler handler;
    public final MutableValue connectionError;
    public final MutableValue connectionState;
    public final String localIp;
    /**
     * Entry counter: 0 before the install call, 1 or more after it.
     */
    private int label;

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
        // The copy is rebuilt from the captured fields only, so label starts at 0 in each new
        // instance.
        return new ConnectCoroutineRunner(address, context, tvLogFile, handler, connectionError, connectionState, localIp, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Post-increment: the first entry sees 0 and makes the call; a re-entry sees 1 or more and
        // falls through to Unit.
        if (label++ == 0) {
            return Coroutines.fromKotlinResult(TvInstallCoroutineKt.tvInstallCoroutine(address, context, tvLogFile, handler, connectionError,
                    connectionState, localIp, Coroutines.toKotlin(this)));
        }
        return Unit.INSTANCE;
    }
}
