// Stand-in for Compose foundation's HorizontalAlignElement (ColumnScope.align): parent data with the child's alignment.
package androidx.compose.foundation.layout;

import java.util.Objects;

import app.core.ModifierElement;
import app.core.NodeCoordinator;

public final class HorizontalAlignElement implements ModifierElement, NodeCoordinator.ParentData {
    public final Object alignment;

    public HorizontalAlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        // Unlike Compose, which sets the alignment on the incoming parent data, this replaces that
        // data whole.
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalAlignElement && Objects.equals(((HorizontalAlignElement) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment);
    }
}
