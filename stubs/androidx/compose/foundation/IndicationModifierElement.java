// Stand-in for Compose foundation's IndicationModifierElement (Modifier.indication): nothing is drawn.
package androidx.compose.foundation;

import java.util.Arrays;

import app.core.ModifierElement;

/**
 * Unlike the element in Compose, this one creates no modifier node. It only carries these two
 * values so that elements can be compared for equality.
 */
public final class IndicationModifierElement implements ModifierElement {
    public final app.core.Dispatcher interactionSource;
    public final app.core.IndicationInstance indication;

    public IndicationModifierElement(app.core.Dispatcher interactionSource, app.core.IndicationInstance indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }

    private Object[] values() {
        return new Object[]{interactionSource, indication};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndicationModifierElement && Arrays.equals(values(), ((IndicationModifierElement) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
