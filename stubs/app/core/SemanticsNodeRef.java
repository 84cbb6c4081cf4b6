// Stand-in for Compose UI's SemanticsNode, renamed: a layout node seen through its semantics. Its configuration is
// the map of semantics keys to values; its coordinates give the node's offset in the root.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SemanticsNodeRef {
    public final NodeCoordinator layoutNode;
    private final Config config = new Config();

    public SemanticsNodeRef(NodeCoordinator layoutNode) {
        this.layoutNode = layoutNode;
    }

    public Config config() {
        return config;
    }

    public Coordinates coordinates() {
        return new Coordinates(layoutNode);
    }

    /** The semantics nodes of the node's children (all of them when includeReplaced). */
    public static List<SemanticsNodeRef> childrenOf(SemanticsNodeRef node, boolean includeReplaced, int defaults) {
        List<SemanticsNodeRef> children = new ArrayList<>();
        for (NodeCoordinator child : node.layoutNode.getChildren()) {
            children.add(new SemanticsNodeRef(child));
        }
        return children;
    }

    /** The semantics configuration: key -> value. */
    public static final class Config {
        public final Map<Object, Object> entries = new LinkedHashMap<>();
    }

    /** The layout coordinates of a node. */
    public static final class Coordinates {
        private final NodeCoordinator node;

        Coordinates(NodeCoordinator node) {
            this.node = node;
        }

        /** The node's top-left in the root, a packed Offset. */
        public long rootOffset() {
            int x = 0;
            int y = 0;
            for (NodeCoordinator n = node; n != null; n = n.parent) {
                x += PackedOffset.intX(n.position);
                y += PackedOffset.intY(n.position);
            }
            return PackedOffset.packFloats(x, y);
        }
    }
}
