/*
 * Holds the arguments of one ThemeComponentsKt.bodyText call and replays that call on whatever
 * composer it is invoked with, so the same text, color and alignment are drawn again with the
 * saved defaults mask.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.bodyText with the same arguments. */
public final class BodyTextRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final long color;
    private final TextAlignment align;
    private final int changed;
    private final int defaults;

    public BodyTextRestart(String text, long color, TextAlignment align, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.align = align;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // The saved changed mask gets bit 0 set and then passes through updateChangedFlags; the
        // changed value given to invoke is not read.
        ThemeComponentsKt.bodyText(text, color, align, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
