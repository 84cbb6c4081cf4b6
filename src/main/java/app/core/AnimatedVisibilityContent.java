/*
 * Three-argument composable body that shows a caption for durationMillis: the first argument is
 * cast to ClockSource2, the second is the composer handed to ComposeHelpers.CaptionText, and the
 * flags are only unboxed.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class AnimatedVisibilityContent implements Function3 {

    public final String label;
    public final String[] fallbacks;
    public final long durationMillis;

    public AnimatedVisibilityContent(String label, String[] items, long durationMs) {
        this.label = label;
        this.fallbacks = items;
        this.durationMillis = durationMs;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ClockSource2 clockSource2 = (ClockSource2) scope;
        UiComposer nextCleaner = (UiComposer) composer;
        ((Number) flags).intValue();
        // With a null label, fallbacks must hold at least one element; if that element is null
        // too, nothing is drawn.
        String text = label != null ? label : fallbacks[0];
        if (text != null) {
            ComposeHelpers.CaptionText(text, durationMillis, nextCleaner, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
