/*
 * Stores the retry action and the changed flags. When invoked with a composer, it calls
 * UiUtilsKt.RetryErrorScreen again and sets the lowest bit of the flags first.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of UiUtilsKt.RetryErrorScreen: composes it again with the same retry action. */
public final class RetryErrorScreenBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final Clock onRetry;

    public RetryErrorScreenBlock(int changed, int kind, Clock onRetry) {
        this.changed = changed;
        this.kind = kind;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a UiComposer or the cast throws ClassCastException, and the
        // second argument is not used.
        UiUtilsKt.RetryErrorScreen(onRetry, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
