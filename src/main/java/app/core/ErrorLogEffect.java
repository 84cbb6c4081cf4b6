package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Samsung install screen's effect for each new failure: sends one "tv.install.samsung" problem event with
 * the failure kind, the developer-mode reason (when known) and the installer's text.
 */
public final class ErrorLogEffect extends SuspendLambda implements Function2 {
    public final SamsungInstallError error;

    public ErrorLogEffect(SamsungInstallError error, ContextEmitter completion) {
        super(2, completion);
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ErrorLogEffect) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter completion) {
        return new ErrorLogEffect(error, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String details = error.details == null ? "" : error.details;
        String reason = error.reason == null ? "" : " (" + error.reason + ")";
        ProblemReporter.reportEvent("tv.install.samsung", error.kind + reason + ": " + details);
        return Unit.INSTANCE;
    }
}
