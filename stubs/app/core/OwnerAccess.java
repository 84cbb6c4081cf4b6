// Stand-in for Compose UI's requireOwner, renamed: the host (an Android View) a layout node is attached to.
package app.core;

public final class OwnerAccess {
    private OwnerAccess() {
    }

    public static ComposeHost requireOwner(NodeCoordinator layoutNode) {
        ComposeHost owner = layoutNode.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
