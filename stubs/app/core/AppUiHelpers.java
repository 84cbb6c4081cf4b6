// Stand-in for Compose UI's node helpers (DelegatableNodeKt and MutableVector extensions), renamed.
package app.core;

public final class AppUiHelpers {
    private AppUiHelpers() {
    }

    /** The layout coordinator a node of the given kind is placed with: the node's layout node. */
    public static Object findCoordinatorNode(Object node, int kind) {
        return node instanceof ModifierNode ? ((ModifierNode) node).layoutNode : null;
    }

    /** Pops the last node of the vector, or null when it is null or empty. */
    public static ModifierNode lastChildOrNull(MutableNodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (ModifierNode) vector.removeAt(vector.size - 1);
    }

    /**
     * Pushes the first modifier node of each child layout node of node's layout node (Compose's
     * addLayoutNodeChildren), last child first so the first child is popped first.
     */
    public static void collectDescendants(MutableNodeVector vector, ModifierNode node) {
        NodeCoordinator layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            NodeCoordinator child = layoutNode.children.get(i);
            if (!child.modifierNodes.isEmpty()) {
                vector.add(child.modifierNodes.get(0));
            }
        }
    }

    /** (App helper merged here) Phone subtitle scale: 0.6 to 2.0; not finite or not positive gives 1. */
    public static float clampScale(float scale) {
        if (Float.isInfinite(scale) || Float.isNaN(scale) || scale <= 0.0F) {
            return 1.0F;
        }
        return Math.max(0.6F, Math.min(2.0F, scale));
    }
}
