// Stand-in for Compose UI's LayoutNode as its placement dispatcher sees it, renamed: layout state, the head of
// its modifier node chain, placement and children.
package app.core;

public class UiNode {
    /** LayoutNode.Companion as callers touch it (ComposeUiNode.Companion's value). */
    public static final ComposeNodeInfo Companion = ComposeNodeInfo.INSTANCE;

    /** The modifier node chain of the node (Compose's NodeChain); head is its first node. */
    public static final class Chain {
        public Object head;
    }

    public final ChildState state = new ChildState();
    public final Chain layoutNode = new Chain();
    public boolean skipped;
    public boolean placed;
    public boolean needsUpdate;
    private final MutableNodeVector children = new MutableNodeVector(new UiNode[16]);

    public boolean isPlaced() {
        return placed;
    }

    public MutableNodeVector children() {
        return children;
    }
}
