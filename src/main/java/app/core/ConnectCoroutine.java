/*
 * A coroutine body that starts the TV install for an address taken from languageInfo. It writes
 * that address into addressState and hands all its captured states to TvInstallUtils.startConnect.
 * It does this only when languageInfo has a non-blank label and connectionState does not already
 * hold a ConnectingState. invoke builds a fresh copy through create and runs its only step at
 * once; with no suspension point, each run finishes on its first call.
 */
package app.core;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * TvInstallScreen's effect keyed on the handed-over session (languageInfo): when the app opened the screen for a
 * known TV (its label is the address) and nothing runs yet, the install starts at once for that address.
 */
public final class ConnectCoroutine extends SuspendLambda implements Function2 {
    public final LanguageInfo languageInfo;
    public final MutableValue connectionState;
    public final CoroutineScopeImpl scope;
    public final MutableValue addressState;
    public final Context context;
    public final File tvLogFile;
    public final MutableValue connectionError;
    public final String localIp;

    public ConnectCoroutine(LanguageInfo languageInfo, MutableValue connectionState, CoroutineScopeImpl scope, MutableValue addressState,
            Context context, File tvLogFile, MutableValue connectionError, String localIp, ContextEmitter completion) {
        super(2, completion);
        this.languageInfo = languageInfo;
        this.connectionState = connectionState;
        this.scope = scope;
        this.addressState = addressState;
        this.context = context;
        this.tvLogFile = tvLogFile;
        this.connectionError = connectionError;
        this.localIp = localIp;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((ConnectCoroutine) create(receiver, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object receiver, ContextEmitter continuation) {
        // Each launch gets its own instance bound to the new continuation, while the captured
        // state holders are the same object references.
        return new ConnectCoroutine(languageInfo, connectionState, scope, addressState, context, tvLogFile, connectionError, localIp, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A null info, a null label or a label of only whitespace such as "  " ends the run with
        // nothing changed.
        if (languageInfo == null || languageInfo.label == null || StringsKt.isBlank(languageInfo.label)) {
            return Unit.INSTANCE;
        }
        // An install already shown as running is left alone, so a rerun of the effect cannot start
        // a second one.
        if (connectionState.getValue() instanceof ConnectingState) {
            return Unit.INSTANCE;
        }
        // The address is stored before startConnect is called, which also receives addressState
        // itself.
        addressState.setValue(languageInfo.label);
        TvInstallUtils.startConnect(scope, addressState, connectionState, context, tvLogFile, connectionError, localIp);
        return Unit.INSTANCE;
    }
}
