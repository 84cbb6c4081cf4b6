/*
 * Holds the arguments of one TranslationPackCard call, so invoking it with a composer repeats that
 * call with the same onDismiss, settings and defaults.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppHelpers.TranslationPackCard. */
public final class PackRestart implements Function2<Object, Object, Object> {
    private final Clock onDismiss;
    private final SyncSettings settings;
    private final int changed;
    private final int defaults;

    public PackRestart(Clock onDismiss, SyncSettings settings, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.settings = settings;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on changed before ChangedFlags.updateChangedFlags adjusts it; the second
        // invoke argument is ignored.
        AppHelpers.TranslationPackCard(onDismiss, settings, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
