// Stand-in for Compose foundation's FocusedBoundsNode, renamed: the part of a focusable that tells the nearest
// focused-bounds observer (Handle) where the focused node is laid out, while it is focused (active).
package app.core;

public final class KeyPort extends ModifierNode implements Observer {
    /** isFocused. */
    public boolean active;
    /** The layout coordinates seen last (hides ModifierNode.node inside this class only). */
    public Element node;

    /** The nearest FocusedBoundsObserverNode above this node's layout place, while attached; else null. */
    public Handle currentHandle() {
        ModifierNode host = this;
        while (host.layoutNode == null && host.parent != null) {
            host = host.parent; // a delegate's parent is its delegating node
        }
        if (!host.isAttached) {
            return null;
        }
        Object found = TraversableNodes.findNearestAncestor(host, Handle.KEY);
        return found instanceof Handle ? (Handle) found : null;
    }

    /** onGloballyPositioned: keeps the coordinates; while focused, tells the observer (null once detached). */
    @Override
    public void routeEvent(Element coordinates) {
        this.node = coordinates;
        if (!active) {
            return;
        }
        Handle handle = currentHandle();
        if (handle != null) {
            handle.setTarget(coordinates.isAttached() ? coordinates : null);
        }
    }
}
