package app.core;

import android.content.Context;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The subscribe screen's "retry": asks the account backend again (SubsAccess.refreshAccess) and puts the outcome
 * into state as a message: still ended when the backend still says so, unreachable when the check failed, and
 * nothing when access is back (the screen then gives way).
 */
public final class ContextStateJob extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableValue state;
    private int label;

    public ContextStateJob(Context context, MutableValue state, ContextEmitter completion) {
        super(2, completion);
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContextStateJob) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object value, ContextEmitter completion) {
        return new ContextStateJob(context, state, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        boolean failed;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome;
                try {
                    outcome = SubsAccess.refreshAccess(this);
                } catch (RuntimeException e) {
                    outcome = kotlin.ResultKt.createFailure(e);
                }
                if (outcome == SuspendState2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                failed = outcome instanceof kotlin.Result.Failure;
                break;
            case 1:
                failed = result instanceof kotlin.Result.Failure;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object access = SubsAccess.accessState.getValue();
        if (access == Config.ACCESS_ENDED) {
            state.setValue(context.getString(R.string.subscribe_still_ended));
        } else if (failed || access != null) {
            state.setValue(context.getString(R.string.account_unreachable));
        } else {
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
