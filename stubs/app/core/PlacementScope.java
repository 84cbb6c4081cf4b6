// Stand-in for Compose UI's Placeable.PlacementScope: the receiver of a layout's placement block, which places the
// measured children (place, placeRelative mirror x in right-to-left layouts within the parent's width).
package app.core;

import kotlin.jvm.functions.Function1;

public class PlacementScope {
    public final int parentWidth;
    public final LayoutDirection layoutDirection;

    public PlacementScope(int parentWidth, LayoutDirection layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection == null ? LayoutDirection.Ltr : layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    /** place(placeable, x, y): no mirroring. */
    public static void place(PlacementScope scope, Measurable placeable, int x, int y) {
        placeable.placeAt(PackedOffset.packInts(x, y), 0f, null);
    }

    /** place(placeable, position) with the position packed as PackedOffset.packInts(x, y). */
    public static void place(PlacementScope scope, Measurable placeable, long position) {
        placeable.placeAt(position, 0f, null);
    }

    /** placeRelative(placeable, x, y): x counts from the right edge in right-to-left layouts. */
    public static void placeRelative(PlacementScope scope, Measurable placeable, int x, int y) {
        placeable.placeAt(PackedOffset.packInts(mirror(scope, placeable, x), y), 0f, null);
    }

    /** placeRelativeWithLayer(placeable, x, y) with the default (empty) layer block. */
    public static void placeRelativeWithLayer(PlacementScope scope, Measurable placeable, int x, int y) {
        placeable.placeAt(PackedOffset.packInts(mirror(scope, placeable, x), y), 0f, null);
    }

    public static void placeWithLayer(PlacementScope scope, Measurable placeable, int x, int y, float zIndex, Function1 layerBlock) {
        placeable.placeAt(PackedOffset.packInts(x, y), zIndex, layerBlock);
    }

    /** The motion-frame-of-reference bookkeeping before a placement; nothing is tracked here. */
    public static void handleMotionFrameOfReferencePlacement(PlacementScope scope, Measurable placeable) {
    }

    private static int mirror(PlacementScope scope, Measurable placeable, int x) {
        if (scope == null || scope.layoutDirection == LayoutDirection.Ltr || scope.parentWidth == 0) {
            return x;
        }
        return scope.parentWidth - placeable.width - x;
    }
}
