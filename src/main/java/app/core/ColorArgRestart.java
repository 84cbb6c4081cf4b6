/*
 * Re-invokes one of three ComposeHelpers composables with the item, color, changed flags and
 * defaults saved from its first call, so one restart class serves all three; kind chooses which
 * one runs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns a ComposeHelpers composable of an item, a color and defaults: kind 0 ModelLabel, 1 CaptionText, 3 TintedIcon. */
public final class ColorArgRestart implements Function2<Object, Object, Object> {
    private final Object item;
    private final long color;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ColorArgRestart(Object item, long color, int changed, int defaults, int kind) {
        this.item = item;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        // Kind 3 casts the item to StyleKey and kind 1 casts it to String; any other kind, not
        // only 0, falls through to ModelLabel with a String item.
        if (kind == 3) {
            ComposeHelpers.TintedIcon((StyleKey) item, color, c, flags, defaults);
        } else if (kind == 1) {
            ComposeHelpers.CaptionText((String) item, color, c, flags, defaults);
        } else {
            ComposeHelpers.ModelLabel((String) item, color, c, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
