// Stand-in for Compose UI's NodeCoordinator (the measuring link between modifier nodes of a layout node), renamed.
// The stand-in measures layout nodes directly, so a coordinator only keeps its place and size.
package app.core;

public abstract class Element {
    public final NodeCoordinator coordinator;
    public Element parent;
    public Element child;
    /** Measured size, packed as PackedOffset.packInts(width, height). */
    public long size;

    /** The layout node, under the name the lookahead code reads (the same object as coordinator). */
    public final LayoutTreeNode node;
    /** The lookahead placeable of this coordinator; the stand-in runs no lookahead pass, so it stays null. */
    public MeasuredPlaceable lookaheadDelegate;

    public Element(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        this.node = coordinator;
    }

    public NodeCoordinator getLayoutNode() {
        return coordinator;
    }

    public long getSize() {
        return size;
    }

    public boolean isAttached() {
        return coordinator != null && coordinator.isAttached();
    }

    /** The coordinator's tail modifier node (NodeCoordinator.tail), whose enabled (isAttached) says whether it is attached. */
    public ModifierNode getLayoutParams() {
        ModifierNode tail = getNodeState();
        tail.enabled = tail.isAttached;
        return tail;
    }

    /** The modifier node this coordinator belongs to (its tail), whose isAttached the callers read. */
    public ModifierNode nodeState = new TailModifierNode();

    public ModifierNode getNodeState() {
        nodeState.isAttached = isAttached();
        return nodeState;
    }

    public float getDensity() {
        return coordinator != null && coordinator.owner != null ? coordinator.owner.density.getDensity() : 1f;
    }

    public float getFontScale() {
        return coordinator != null && coordinator.owner != null ? coordinator.owner.density.getFontScale() : 1f;
    }

    /** The parent data the layout node's modifier gives its parent. */
    public Object getParentData() {
        return coordinator != null ? coordinator.getParentData() : null;
    }

    /** The lookahead placeable (LookaheadDelegate), typed as the caller needs it. */
    public MeasuredPlaceable getProxy() {
        return lookaheadDelegate;
    }

    @SuppressWarnings("unchecked")
    public <T extends MeasuredPlaceable> T getLookaheadDelegate() {
        return (T) getProxy();
    }
}
