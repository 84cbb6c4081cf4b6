// Stand-in for Compose UI's LookaheadCapablePlaceable, renamed: a placeable that measures in a (lookahead) pass,
// with its position, measure result, coordinates and the lookahead placeables above and below it.
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class MeasuredPlaceable extends PlaceableBase implements MeasurableScope {
    /** isPlacingForAlignment: placed only so alignment lines can be read; nothing is recorded. */
    public boolean placingForAlignment;
    /** isShallowPlacing: only the own position is updated, the children are not placed. */
    public boolean shallowPlacing;
    /** isPlacedUnderMotionFrameOfReference. */
    public boolean inMotionFrame;
    /** The last placement kept by enqueue (captureRulers). */
    public PlacementCallback lastPlacement;

    public abstract long getPosition();

    /** replace(): places again at the current position. */
    public abstract void placeAtCurrent();

    public abstract void placeAt(long position, float zIndex, LayerBlock layerBlock);

    public abstract MeasuredPlaceable getLookaheadChild();

    public abstract MeasuredPlaceable getLookaheadParent();

    /** The coordinates (LayoutCoordinates) of this placeable. */
    public abstract RequestContext getAlignmentScope();

    /** hasMeasureResult. */
    public abstract boolean isMeasured();

    /** The layout node this placeable belongs to. */
    public abstract LayoutTreeNode getRootNode();

    public abstract MeasureResult getMeasureResultOrThrow();

    /** A placement with a plain layer function goes to placeAt(position, zIndex, LayerBlock). */
    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        LayerBlock block = layerBlock == null || layerBlock instanceof LayerBlock ? (LayerBlock) layerBlock : layerBlock::invoke;
        placeAt(position, zIndex, block);
    }

    /** measuredSize = the packed IntSize (width high, height low). */
    protected void setMeasuredSize(long packedSize) {
        setMeasuredSize(PackedOffset.intX(packedSize), PackedOffset.intY(packedSize));
    }

    /** captureRulers: keeps the placement unless this placing is only for alignment lines. */
    public void enqueue(PlacementCallback placement) {
        if (!placingForAlignment) {
            lastPlacement = placement;
        }
    }

    /** invalidateAlignmentLinesFromPositionChange: the element's layout node is laid out again. */
    public static void requestRelayout(Element element) {
        NodeCoordinator node = element.coordinator;
        if (node != null) {
            node.requestLayout();
        }
    }
}
