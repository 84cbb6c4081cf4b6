/*
 * Holds one statusDot call's arguments so that invoke can compose it again.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.statusDot with the same arguments. */
public final class StatusDotRestart implements Function2<Object, Object, Object> {
    /**
     * Copied unchanged into each rerun. Of the composer's own arguments, only the composer is
     * used.
     */
    private final long color;
    private final boolean animated;
    private final int changed;
    private final int defaults;

    public StatusDotRestart(long color, boolean animated, int changed, int defaults) {
        this.color = color;
        this.animated = animated;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Sets the lowest bit of the saved changed flags before converting them, and passes
        // defaults through as stored.
        ThemeComponentsKt.statusDot(color, animated, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
