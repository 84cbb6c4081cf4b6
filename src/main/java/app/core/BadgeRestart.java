/*
 * Restart lambda for highlightedText. When the composer reruns the group, invoke composes the same
 * text, modifier and selection again with the saved defaults mask.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.highlightedText with the same arguments. */
public final class BadgeRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final Modifier modifier;
    private final boolean selected;
    private final int changed;
    private final int defaults;

    public BadgeRestart(String text, Modifier modifier, boolean selected, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // Setting bit 0 of changed marks the call as forced, so the rerun recomposes instead of
        // skipping. updateChangedFlags then adjusts the saved flags for the new call.
        ThemeComponentsKt.highlightedText(text, modifier, selected, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
