// Stand-in for Compose UI's LookaheadPassDelegate, renamed: the lookahead measure/layout pass of a layout node,
// with the alignment lines it gave and whether children that read lookahead coordinates must be placed again.
package app.core;

public final class LookaheadPass {
    public final AlignmentTracker alignmentTracker = new AlignmentTracker();
    /** Set when a child that reads lookahead coordinates while placing must be placed again. */
    public boolean layoutInvalid;

    /** notifyChildrenUsingLookaheadCoordinatesWhilePlacing. */
    public void invalidateLayout() {
        layoutInvalid = true;
        if (alignmentTracker.owner != null) {
            alignmentTracker.owner.requestLayout();
        }
    }
}
