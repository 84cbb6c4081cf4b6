// Stand-in for Compose foundation's BorderModifierNodeElement (Modifier.border): width, brush and shape kept; nothing is drawn.
package androidx.compose.foundation;

import java.util.Arrays;

import app.core.ModifierElement;

/**
 * Unlike Compose, this stub creates no node and draws no border; it only keeps and compares width,
 * brush and shape.
 */
public final class BorderModifierNodeElement implements ModifierElement {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    private Object[] values() {
        return new Object[]{width, brush, shape};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderModifierNodeElement && Arrays.equals(values(), ((BorderModifierNodeElement) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
