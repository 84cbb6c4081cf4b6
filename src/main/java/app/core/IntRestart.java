/*
 * Restart callback with the shape (composer, ignored). Kind 23 reruns UpdatingBanner and every
 * other kind reruns AvailabilityCard, passing the stored changed flags.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns a parameterless AppHelpers composable: kinds 17 and 18 AvailabilityCard, 23 UpdatingBanner. */
public final class IntRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;

    public IntRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit before updateChangedFlags. For example, changed 0 becomes
        // updateChangedFlags(1).
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        if (kind == 23) {
            AppHelpers.UpdatingBanner(flags, (UiComposer) composer);
        } else {
            AppHelpers.AvailabilityCard(flags, (UiComposer) composer);
        }
        return Unit.INSTANCE;
    }
}
