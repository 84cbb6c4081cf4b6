/*
 * Runs the update-check button's click as a Clock callback. invoke() guards on the checking holder
 * and launches a CheckTask in the given scope. The task writes the outcome into the result holder,
 * then sets checking back to false, so until it ends repeated clicks do nothing.
 */
package app.core;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The update-check button's click: unless a check already runs, marks checking, runs
 * AppUpdater.checkUpdate(context, force = true) in the remembered scope and stores its result
 * (FAILED when the check throws), then clears checking.
 */
public final class UpdateCheckAction implements Clock {
    public final CoroutineScopeImpl scope;
    public final MutableValue checking;
    public final MutableValue result;
    public final Context context;

    public UpdateCheckAction(CoroutineScopeImpl scope, MutableValue checking, MutableValue result, Context context) {
        this.scope = scope;
        this.checking = checking;
        this.result = result;
        this.context = context;
    }

    /**
     * Same holders in a different parameter order; it only forwards to the main constructor.
     */
    public UpdateCheckAction(CoroutineScopeImpl scope, MutableValue checking, Context context, MutableValue result) {
        this(scope, checking, result, context);
    }

    @Override
    public Object invoke() {
        if (((Boolean) this.checking.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        // Set before the launch, so a second click arriving while the task is still queued already
        // sees a running check.
        this.checking.setValue(Boolean.TRUE);
        Coroutines.launch(this.scope, CoroutineContext.EMPTY, StartMode.DEFAULT, new CheckTask(this, null), 3);
        return Unit.INSTANCE;
    }

    /** The launched check: one suspension point (AppUpdater.checkUpdate). */
    static final class CheckTask extends SuspendLambda implements Function2 {
        final UpdateCheckAction action;
        int label;

        CheckTask(UpdateCheckAction action, ContextEmitter completion) {
            super(2, completion);
            this.action = action;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((CheckTask) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public ContextEmitter create(Object scope, ContextEmitter continuation) {
            return new CheckTask(this.action, continuation);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object outcome;
            try {
                // Label 0 is the first entry. Label 1 means checkUpdate suspended and this call is
                // its resumption, with result carrying its value or failure.
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    result = AppUpdater.INSTANCE.checkUpdate(this.action.context, true, this);
                    if (result == SuspendState2.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                // Any value that is not a CheckResult counts as failed; for example, a null from
                // the updater becomes CheckResult.FAILED.
                outcome = result instanceof CheckResult ? result : CheckResult.FAILED;
            } catch (RuntimeException e) {
                outcome = CheckResult.FAILED;
            }
            // The result is stored before checking is cleared, so when the busy flag drops the
            // status already shows the new outcome.
            this.action.result.setValue(outcome);
            this.action.checking.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
