// Stand-in for Compose UI's DelegatableNode helpers (requireLayoutNode) and Offset packing, renamed.
package app.core;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node whose modifier chain holds the node; fails when the node is not attached. */
    public static NodeCoordinator requireLayoutNode(ModifierNode node) {
        NodeCoordinator layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** An Offset(x, y) packed into a long. */
    public static long packOffset(float x, float y) {
        return PackedOffset.packFloats(x, y);
    }
}
