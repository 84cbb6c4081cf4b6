/*
 * Copies this modifier's weight and fill onto a row/column parent-data object, reusing the
 * incoming object when it already has that type and creating a new one otherwise.
 */
package app.core;

public final class FlexNodeModifier extends ModifierNode implements ParentDataNode {
    public boolean fill;
    public float weight;

    @Override
    public final Object createNode(Callback2 callback2, Object obj) {
        // Any incoming value that is not RowColumnParentData, null included, is replaced by a
        // fresh instance, so the result is never null and other parent data is not carried over.
        RowColumnParentData rowColumnParentData = obj instanceof RowColumnParentData ? (RowColumnParentData) obj : null;
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.weight = this.weight;
        rowColumnParentData.fill = this.fill;
        return rowColumnParentData;
    }
}
