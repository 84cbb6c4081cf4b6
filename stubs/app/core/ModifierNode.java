// Stand-in for Compose UI's Modifier.Node, renamed: the live object behind a modifier element on a layout node.
package app.core;

public abstract class ModifierNode {
    /** The node itself (delegating nodes point this at the delegator). */
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildMask;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public boolean attached;
    /** The coordinator this node is attached through, where it has one. */
    public Element element;
    /** The layout node whose modifier chain holds this node. */
    public NodeCoordinator layoutNode;

    public ModifierNode getNode() {
        return node;
    }

    public boolean isAttached() {
        return isAttached;
    }

    /** Called when the node joins a layout node's chain. */
    public void attach() {
        isAttached = true;
        attached = true;
        onAttach();
    }

    /** Called when the node leaves the chain. */
    public void detach() {
        onDetach();
        onStop();
        isAttached = false;
        attached = false;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Second detach hook (some renamed nodes override this name instead of onDetach). */
    public void onStop() {
    }
}
