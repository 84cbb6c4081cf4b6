// Stand-in for Compose UI's LayoutNodeKt owner lookup (requireOwner), renamed: the owner a layout node is attached to.
package app.core;

public final class Registry {
    private Registry() {
    }

    public static Object findOwner(NodeCoordinator node) {
        Object owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
