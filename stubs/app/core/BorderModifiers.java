// Stand-in for two Compose foundation helpers, renamed: Modifier.border(width, color, shape) and
// FocusInteractionKt.collectIsFocusedAsState.
package app.core;

import androidx.compose.foundation.BorderModifierNodeElement;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(new BorderModifierNodeElement(width, new StrokeBrush(color), shape));
    }

    /** Modifier.border(width, color, shape) under its other name. */
    public static Modifier applyBorder(Modifier modifier, float width, long color, Object shape) {
        return border(modifier, width, color, shape);
    }

    /** A remembered state that is true between a focus and its unfocus sent to the source. */
    public static ValueHolder5 collectIsFocused(Dispatcher source, UiComposer composer, int changed) {
        return InteractionStates.collect(source, composer, "Focus", "Unfocus", "Unfocus");
    }
}
