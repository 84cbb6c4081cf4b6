package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of a composable that takes only a modifier (composer, changed): kind 1 re-runs
 * CachedPainters.render (an empty Box) with the stored modifier and the changed bits, bit 0 set.
 */
public final class ComposableRestarter extends Lambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ComposableRestarter(Modifier modifier, int changed, int kind) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            default:
                CachedPainters.render(this.modifier, (UiComposer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
