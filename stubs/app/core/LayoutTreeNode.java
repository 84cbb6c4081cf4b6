// Stand-in for Compose UI's LayoutNode as the lookahead code names it, renamed: the stand-in's layout node
// (NodeCoordinator) extends it. It keeps the layout direction and the node's layout passes.
package app.core;

public abstract class LayoutTreeNode extends Placeable {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final LayoutTracker layoutTracker = new LayoutTracker();

    public boolean isAttached() {
        return false;
    }

    /** localToRoot: a position (packed floats) in this node, in the root's coordinates. */
    public long Q(long relative) {
        return relative;
    }

    /** The node's modifier node chain (NodeChain: head to tail); NodeCoordinator's chain/nodeChain are this. */
    public final Options nodes = new Options();

    /**
     * collapsedSemantics: the semantics configuration the node's Semantic modifier nodes give (head to tail,
     * delegates included), or null when none of them does.
     */
    public AccessibilityVisitor getAccessibility() {
        AccessibilityVisitor config = null;
        for (ModifierNode node = (ModifierNode) nodes.head; node != null; node = node.child) {
            config = collectSemantics(node, config);
            if (node instanceof NodeBase) {
                for (ModifierNode delegate = ((NodeBase) node).delegate; delegate != null; delegate = delegate.child) {
                    config = collectSemantics(delegate, config);
                }
            }
        }
        return config;
    }

    private static AccessibilityVisitor collectSemantics(ModifierNode node, AccessibilityVisitor config) {
        if (!(node instanceof Semantic)) {
            return config;
        }
        Semantic semantic = (Semantic) node;
        if (config == null) {
            config = new AccessibilityVisitor();
        }
        semantic.applyTo(config);
        if (semantic.mergesDescendants()) {
            config.mergeDescendants = true;
        }
        if (semantic.clearsSemantics()) {
            config.clearAndSet = true;
        }
        return config;
    }
}
