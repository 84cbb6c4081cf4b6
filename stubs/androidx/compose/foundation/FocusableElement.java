// Stand-in for Compose foundation's FocusableElement (Modifier.focusable).
package androidx.compose.foundation;

import java.util.Arrays;

import app.core.ModifierElement;

/**
 * Holds the source only; Compose's element also makes a focus node.
 */
public final class FocusableElement implements ModifierElement {
    public final app.core.Dispatcher interactionSource;

    public FocusableElement(app.core.Dispatcher interactionSource) {
        this.interactionSource = interactionSource;
    }

    private Object[] values() {
        return new Object[]{interactionSource};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FocusableElement && Arrays.equals(values(), ((FocusableElement) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
