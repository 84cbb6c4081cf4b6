package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body SubsAccess.refreshAccess runs on the background dispatcher: one account-status check
 * (SubTvStatusRefresher's work: fetch, publish the entitlement, clear a reported refusal, persist).
 * Its result is TRUE on success and FALSE on a reported failure.
 */
public final class AccessRefreshTask extends SuspendLambda implements Function2 {
    public Object scope;

    public AccessRefreshTask(int arity, ContextEmitter continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AccessRefreshTask) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter continuation) {
        AccessRefreshTask task = new AccessRefreshTask(2, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new SubTvStatusRefresher(2, null).invoke(this.scope, this);
    }
}
