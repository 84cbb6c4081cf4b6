/*
 * Kept by the composer as UpdateNotice's restart callback, holding onUpdate and the flags of the
 * last call so the block can recompose alone.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of TvInstallUtils.UpdateNotice: composes it again with the same onUpdate. */
public final class UpdateNoticeRecompose implements Function2 {
    public final Function1 onUpdate;
    public final int changed;
    public final int kind;

    public UpdateNoticeRecompose(Function1 onUpdate, int changed, int kind) {
        this.onUpdate = onUpdate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs 1 into the saved flags before ChangedFlags.updateChangedFlags; the composer passed
        // in replaces the first call's.
        TvInstallUtils.UpdateNotice(onUpdate, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
