/*
 * Keeps the modifier, thickness, colour and changed flags of one AppHelpers.PaddedBox call so that
 * invoke can replay that call on the UiComposer it receives as its first argument.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppHelpers.PaddedBox (a divider line). */
public final class LineRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final float thickness;
    private final long color;
    private final int changed;

    public LineRestart(Modifier modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored, and the saved flags get their low bit set before they
        // pass through ChangedFlags.updateChangedFlags.
        AppHelpers.PaddedBox(modifier, thickness, color, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
