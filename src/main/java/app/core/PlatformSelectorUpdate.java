/*
 * Restarts showPlatformSelector in a recompose scope: each invocation calls it again with the
 * stored onBack and onDone and the composer it is handed.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of LoginUtils.showPlatformSelector (kind 4): reruns it with the same callbacks. */
public final class PlatformSelectorUpdate implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final Function0 onDone;
    public final int changed;
    public final int kind;

    public PlatformSelectorUpdate(Function0 onBack, Function0 onDone, int changed, int kind) {
        this.onBack = onBack;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing 1 sets the lowest flag bit before updateChangedFlags, so a stored 4 is passed on
        // as 5.
        LoginUtils.showPlatformSelector(onBack, onDone, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
