package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Xbox login screen's effect keyed on the shown error: each new failure text is reported once as an
 * "xbox.login" event (as the console list and the PS5 pairing report theirs).
 */
public final class LoginErrorEffect extends SuspendBlock implements Function2 {
    public final String error;

    public LoginErrorEffect(String error, ContextEmitter completion) {
        super(2, completion);
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoginErrorEffect) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter completion) {
        return new LoginErrorEffect(error, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProblemReporter.reportEvent("xbox.login", error);
        return Unit.INSTANCE;
    }
}
