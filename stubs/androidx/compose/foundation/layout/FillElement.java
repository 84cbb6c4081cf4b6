// Stand-in for Compose foundation's FillElement (fillMaxWidth/fillMaxHeight/fillMaxSize): keeps direction and fraction.
package androidx.compose.foundation.layout;

import java.util.Objects;

import app.core.ModifierElement;

/**
 * Unlike Compose, this element creates no node, so nothing is sized to the given fraction of the
 * constraints.
 */
public final class FillElement implements ModifierElement {
    /** 0 vertical (height), 1 horizontal (width), 2 both. */
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillElement && ((FillElement) o).direction == direction && ((FillElement) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return Objects.hash(direction, fraction);
    }
}
