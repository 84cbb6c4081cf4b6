// Stand-in for Compose foundation's HoverableElement (Modifier.hoverable): hover events go to the interaction source.
package androidx.compose.foundation;

import java.util.Arrays;

import app.core.ModifierElement;

/**
 * Holds the source only; Compose's also makes a node emitting hover interactions.
 */
public final class HoverableElement implements ModifierElement {
    public final app.core.Dispatcher interactionSource;

    public HoverableElement(app.core.Dispatcher interactionSource) {
        this.interactionSource = interactionSource;
    }

    private Object[] values() {
        return new Object[]{interactionSource};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HoverableElement && Arrays.equals(values(), ((HoverableElement) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
