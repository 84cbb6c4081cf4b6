// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight): parent data with the weight.
package androidx.compose.foundation.layout;

import app.core.ModifierElement;
import app.core.NodeCoordinator;

public final class LayoutWeightElement implements ModifierElement, NodeCoordinator.ParentData {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        // Unlike Compose, which sets weight and fill on the incoming parent data, this replaces
        // that data whole.
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutWeightElement && ((LayoutWeightElement) o).weight == weight && ((LayoutWeightElement) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
