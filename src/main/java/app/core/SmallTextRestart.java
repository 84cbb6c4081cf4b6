/*
 * Captures smallText's text, colour and change flags at one call, so invoke can repeat that call
 * later on whichever composer it is handed.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.smallText with the same arguments. */
public final class SmallTextRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final long color;
    private final int changed;

    public SmallTextRestart(String text, long color, int changed) {
        this.text = text;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // changedArg is ignored; the stored flags get their lowest bit set before conversion, e.g.
        // 6 becomes 7.
        ThemeComponentsKt.smallText(text, color, c, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
