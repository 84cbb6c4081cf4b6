// Stand-in for Compose UI's NodeCoordinator (the measuring link between modifier nodes of a layout node), renamed.
// The stand-in measures layout nodes directly, so a coordinator only keeps its place and size.
package app.core;

public abstract class Element {
    public final NodeCoordinator coordinator;
    public Element parent;
    public Element child;
    /** Measured size, packed as PackedOffset.packInts(width, height). */
    public long size;

    public Element(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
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
}
