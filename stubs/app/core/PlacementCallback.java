// Stand-in for Compose UI's PlaceableResult, renamed: a measure result and the placeable that placed it, kept
// by captureRulers (MeasuredPlaceable.enqueue). Valid while the placeable's layout node is attached.
package app.core;

public final class PlacementCallback {
    public final MeasureResult result;
    public final MeasuredPlaceable placeable;

    public PlacementCallback(MeasureResult result, MeasuredPlaceable placeable) {
        this.result = result;
        this.placeable = placeable;
    }

    public boolean isValidOwnerScope() {
        LayoutTreeNode node = placeable.getRootNode();
        return node != null && node.isAttached();
    }
}
