// Stand-in for Compose UI's LookaheadLayoutCoordinates, renamed: the coordinates of a lookahead placeable. The
// stand-in runs no separate lookahead layout, so they are its layout node's coordinates.
package app.core;

public final class LookaheadAlignmentScope implements RequestContext {
    public final MeasuredPlaceable placeable;

    public LookaheadAlignmentScope(MeasuredPlaceable placeable) {
        this.placeable = placeable;
    }

    @Override
    public boolean isActive() {
        LayoutTreeNode node = placeable.getRootNode();
        return node != null && node.isAttached();
    }

    @Override
    public long position(long localOffset) {
        LayoutTreeNode node = placeable.getRootNode();
        return node != null ? node.Q(localOffset) : localOffset;
    }

    /** LookaheadLayoutCoordinates.size: the lookahead placeable's measured size. */
    @Override
    public long getSize() {
        return PackedOffset.packInts(placeable.width, placeable.height);
    }
}
