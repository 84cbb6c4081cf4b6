/*
 * Keeps the text, flags, style and bit masks of one toggleRow call so that invoke can compose that
 * row again.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.toggleRow with the same arguments. */
public final class StatusRowRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final boolean active;
    private final boolean animated;
    private final TextStyle style;
    private final int changed;
    private final int defaults;

    public StatusRowRestart(String text, boolean active, boolean animated, TextStyle style, int changed, int defaults) {
        this.text = text;
        this.active = active;
        this.animated = animated;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Only the composer comes from the caller. The saved changed value has its lowest bit set
        // before updateChangedFlags, while defaults passes through untouched.
        ThemeComponentsKt.toggleRow(text, active, animated, style, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
