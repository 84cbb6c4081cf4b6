/*
 * Supplies parent data for a layout child. It reuses incoming RowColumnParentData or creates a new
 * one, then sets its cross-axis alignment from wrapper.
 */
package app.core;

public final class ProviderNode extends ModifierNode implements ParentDataNode {
    public HorizontalBias2 wrapper;

    @Override
    public final Object createNode(Callback2 density, Object parentData) {
        // Null or any other parent data type is replaced by a fresh RowColumnParentData, so that
        // data is dropped.
        RowColumnParentData parentData2 = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
        if (parentData2 == null) {
            parentData2 = new RowColumnParentData();
        }
        HorizontalBias2 horizontalBias2 = this.wrapper;
        // Any alignment already on the object is overwritten with one built from the current
        // wrapper.
        parentData2.crossAxisAlignment = new HorizontalCrossAxisAlignment(horizontalBias2);
        return parentData2;
    }
}
