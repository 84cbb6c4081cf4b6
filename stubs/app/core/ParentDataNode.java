// Stand-in for Compose UI's ParentDataModifierNode, renamed: a modifier node that rewrites the parent data a layout
// reads for its child (modifyParentData under the renamed name createNode); the node coordinator folds these in.
package app.core;

public interface ParentDataNode extends NodeCoordinator.ParentData {
    Object createNode(Callback2 density, Object parentData);

    @Override
    default Object modifyParentData(Object parentData) {
        return createNode(null, parentData);
    }
}
