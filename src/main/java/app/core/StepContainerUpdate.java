/*
 * Holds the changed flags and the onBack action of one StepContainer call.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvInstallUtils.StepContainer (kind 8): composes it again with the same onBack. */
public final class StepContainerUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Function0 onBack;

    public StepContainerUpdate(int changed, int kind, Function0 onBack) {
        this.changed = changed;
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Kind is not read. The saved flags get their lowest bit set before updateChangedFlags,
        // and the same onBack is passed again.
        TvInstallUtils.StepContainer(onBack, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
