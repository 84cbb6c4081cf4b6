// Stand-in for Compose UI's AlignmentLines of a layout pass, renamed: whether the alignment lines a node gave
// changed since its parent last read them (markChanged = onAlignmentsChanged).
package app.core;

public final class AlignmentTracker {
    /** The lines changed and must be read again. */
    public boolean dirty;
    /** The node whose layout reads the lines (relaid out on a change), or null. */
    public NodeCoordinator owner;

    public void markChanged() {
        dirty = true;
        if (owner != null) {
            owner.requestLayout();
        }
    }

    /** The lines were read again. */
    public void clear() {
        dirty = false;
    }
}
