/*
 * The retry screen's body reads the screen's state holders and writes one or two text lines
 * through the composer. A skip check on the changed flags may end the call early. Otherwise the
 * default error message is always shown, followed by one status line chosen from flagState and
 * valueState.
 */
package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Body of the retry screen (UiUtilsKt.RetryErrorScreen): the error message, and while the start
 * check runs (flagState true) the "checking" line; english selects nothing else here.
 */
public final class ErrorContentLambda implements Function3 {
    public final boolean english;
    public final MutableValue updateState;
    public final MutableValue flagState;
    public final MutableValue valueState;
    public final int kind;

    public ErrorContentLambda(boolean english, MutableValue updateState, MutableValue flagState, MutableValue valueState, int kind) {
        this.english = english;
        this.updateState = updateState;
        this.flagState = flagState;
        this.valueState = valueState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        UiComposer composer = (UiComposer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // Arithmetic on changed: 17 masks bits 1 and 16. For example, changed 16 gives 16, so the
        // body is skipped when the composer allows it; changed 17 gives 17, so it always runs.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        updateState.getValue();
        TextComposable.text(UiUtilsKt.stringResource(R.string.default_error_message, composer), null, ColorDefaults.UNSPECIFIED, 0L, null, null, null,
                0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        // Boolean.TRUE.equals makes a null flag count as false, so no cast of a null value can
        // fail.
        if (Boolean.TRUE.equals(flagState.getValue())) {
            TextComposable.text(UiUtilsKt.stringResource(R.string.update_checking, composer), null, ColorDefaults.UNSPECIFIED, 0L, null, null, null,
                    0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        } else if (Boolean.FALSE.equals(valueState.getValue())) {
            TextComposable.text(UiUtilsKt.stringResource(R.string.error_model_network, composer), null, ColorDefaults.UNSPECIFIED, 0L, null, null, null,
                    0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
