// Stand-in for Compose UI's LayoutNodeLayoutDelegate state, renamed: where a layout node is in its
// measure/layout cycle (kind: the layout state; 5 = idle) and its pending flags.
package app.core;

public class ChildState {
    public int kind = 5;
    public boolean pending;
    public boolean detached;

    /** The layout node this state belongs to. */
    public NodeCoordinator node;
    /** The node's measure pass delegate (its placeable). */
    public Measurable placeable;

    public Measurable getPlaceable() {
        return placeable;
    }
}
