// Stand-in for Compose UI's DelegatableNodeKt.requireOwner as the focus callbacks use it, renamed.
package app.core;

public final class OwnerHelpers {
    private OwnerHelpers() {
    }

    /** The owner (host view) of the node. */
    public static Object getOwner(FocusHolder holder) {
        return holder.owner;
    }
}
