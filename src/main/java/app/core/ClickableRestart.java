/*
 * Captures the arguments of one AppHelpers.ClickableColumn call so that the composition can call
 * it again with a fresh composer when that scope recomposes.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppHelpers.ClickableColumn. */
public final class ClickableRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final Clock onClick;
    private final boolean enabled;
    private final int changed;

    public ClickableRestart(Modifier modifier, Clock onClick, boolean enabled, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags get bit 0 set and pass through ChangedFlags.updateChangedFlags
        // before the rerun.
        AppHelpers.ClickableColumn(modifier, onClick, enabled, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
