/*
 * Holds the back and close callbacks with the captured flags so the composer can compose the
 * install entry again on demand.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TvInstallUtils.TvInstallEntry: composes it again with the same callbacks. */
public final class TvInstallEntryUpdate implements Function2 {
    public final Function0 onBack;
    public final Function0 onClose;
    public final int changed;
    public final int kind;

    public TvInstallEntryUpdate(Function0 onBack, Function0 onClose, int changed, int kind) {
        this.onBack = onBack;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force bit is ORed in; the second invoke argument goes unread.
        TvInstallUtils.TvInstallEntry(onBack, onClose, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
