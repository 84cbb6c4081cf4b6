// Stand-in for Compose UI's TraversableNode helpers (TraversableNodeKt), renamed: finds the nearest ancestor
// modifier node with a given traverse key.
package app.core;

import java.util.List;

public final class TraversableNodes {
    private TraversableNodes() {
    }

    /** A node that ancestor searches can find by key (Compose's TraversableNode). */
    public interface Keyed {
        Object getTraverseKey();
    }

    /**
     * The nearest node above node (outer nodes of its own layout node first, then the nodes of each parent layout
     * node, innermost first) whose traverse key equals key; null when there is none.
     */
    public static Object findNearestAncestor(Object node, Object key) {
        if (!(node instanceof ModifierNode)) {
            return null;
        }
        ModifierNode self = ((ModifierNode) node).node;
        NodeCoordinator layoutNode = self.layoutNode;
        if (layoutNode == null) {
            return null;
        }
        List<ModifierNode> nodes = layoutNode.modifierNodes;
        int start = nodes.indexOf(self) - 1;
        while (layoutNode != null) {
            for (int i = start; i >= 0; i--) {
                ModifierNode candidate = nodes.get(i);
                if (candidate instanceof Keyed && key.equals(((Keyed) candidate).getTraverseKey())) {
                    return candidate;
                }
            }
            layoutNode = layoutNode.parent;
            if (layoutNode != null) {
                nodes = layoutNode.modifierNodes;
                start = nodes.size() - 1;
            }
        }
        return null;
    }
}
