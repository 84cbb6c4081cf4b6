// Stand-in for Compose foundation's BackgroundElement (Modifier.background): colour and shape, kept; nothing is drawn.
package androidx.compose.foundation;

import java.util.Arrays;

import app.core.ModifierElement;

/**
 * Unlike Compose's, which also keeps a brush and an alpha, this holds only colour and shape, and
 * only these two decide equality.
 */
public final class BackgroundElement implements ModifierElement {
    public final long color;
    public final Object shape;

    public BackgroundElement(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }

    private Object[] values() {
        return new Object[]{color, shape};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackgroundElement && Arrays.equals(values(), ((BackgroundElement) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
