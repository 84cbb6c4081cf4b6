/*
 * One-shot coroutine body run by the effect: it never suspends. It checks the sign-in flag once,
 * calls onDone at most once per launch, and returns Unit.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The sign-in screen's effect keyed on XboxLoginState.loginFlag: once signed in, onDone moves on. */
public final class ErrorStateCoroutine extends SuspendLambda implements Function2 {
    public final Function0 onDone;

    public ErrorStateCoroutine(Function0 onDone, ContextEmitter completion) {
        super(2, completion);
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance through create, so the coroutine state of one
        // launch is not shared with the next.
        return ((ErrorStateCoroutine) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter completion) {
        return new ErrorStateCoroutine(onDone, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result is a failure, it is rethrown here before the flag is read.
        ResultKt.throwOnFailure(result);
        // A null or FALSE flag does nothing; only an exact TRUE calls onDone.
        if (Boolean.TRUE.equals(XboxLoginState.loginFlag.getValue())) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
