package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The OBS tile's effect keyed on the "copied" flag: while the flag is set, waits two seconds and clears it, so the copy
 * button's label goes back from "copied" to "copy".
 */
public final class StatusSuspend extends SuspendBlock implements Function2 {
    public final MutableValue showCopied;
    int label;

    public StatusSuspend(MutableValue showCopied, ContextEmitter completion) {
        super(2, completion);
        this.showCopied = showCopied;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StatusSuspend) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter completion) {
        return new StatusSuspend(showCopied, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            if (!Boolean.TRUE.equals(showCopied.getValue())) {
                return Unit.INSTANCE;
            }
            label = 1;
            Object delayed = Coroutines.delay(2000L, this);
            if (delayed == SuspendState2.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
        showCopied.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
