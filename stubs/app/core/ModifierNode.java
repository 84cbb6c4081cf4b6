// Stand-in for Compose UI's Modifier.Node, renamed: the live object behind a modifier element on a layout node.
package app.core;

public abstract class ModifierNode implements Marker3 {
    /** The node itself (delegating nodes point this at the delegator). */
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildMask;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public boolean attached;
    /** isAttached under the name a coordinator's tail is read with (Element.getLayoutParams().enabled). */
    public boolean enabled;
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
        enabled = true;
        onAttach();
    }

    /** Modifier.Node.coroutineScope: a scope on the Main dispatcher that lives until the node leaves the chain. */
    private CoroutineScope scope;
    private Job scopeJob;

    public CoroutineScope coroutineScope() {
        if (scope == null) {
            scopeJob = new Job((Job) null);
            scope = new CoroutineScopeImpl(Dispatchers.Main.plus(scopeJob));
        }
        return scope;
    }

    /** coroutineScope under the name some renamed nodes call. */
    public CoroutineScope getScope() {
        return coroutineScope();
    }

    /** Called when the node leaves the chain. */
    public void detach() {
        if (scopeJob != null) {
            scopeJob.cancel();
            scopeJob = null;
            scope = null;
        }
        if (this instanceof FocusTraversalHandler) {
            ((FocusTraversalHandler) this).clearFocus();
        }
        onDetach();
        onStop();
        isAttached = false;
        attached = false;
        enabled = false;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Second detach hook (some renamed nodes override this name instead of onDetach). */
    public void onStop() {
    }

    /** Modifier.Node.shouldAutoInvalidate: whether an update of the node's element invalidates it automatically. */
    public boolean shouldAutoInvalidate() {
        return canReceiveFocus();
    }

    /** shouldAutoInvalidate under the name FocusableNode (SelectionNode) overrides. */
    public boolean canReceiveFocus() {
        return true;
    }
}
