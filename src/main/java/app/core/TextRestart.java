/*
 * Restart lambda that calls the caption composable again with the stored text.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns a one-text composable: kind 3 ThemeComponentsKt.caption. */
public final class TextRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final int changed;
    private final int kind;

    public TextRestart(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Only caption is called, whatever value kind holds, and changedArg is ignored. The stored
        // changed flags get bit 0 set before updateChangedFlags adjusts them.
        ThemeComponentsKt.caption(text, c, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
