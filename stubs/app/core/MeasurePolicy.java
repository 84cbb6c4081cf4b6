// Stand-in for Compose foundation's RowColumnMeasurePolicy: what the shared row/column measuring asks of a row or
// column (child constraints, main-axis arrangement, placement, sizes) and its intrinsics.
package app.core;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    /** Child constraints: (mainAxisMin, mainAxisMax, crossAxisMax, isPrioritizing). */
    long constraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizing);

    /** The layout result placing placeables at mainPositions: (placeables, scope, mainPositions, mainSize, crossSize). */
    MeasureResult place(Placeable[] placeables, MeasureScope scope, int[] mainPositions, int mainSize, int crossSize);

    void arrange(int mainSize, MeasureScope scope, int[] sizes, int[] outPositions);

    /** The placeable's main-axis size. */
    int placeableHeight(Placeable placeable);

    /** The placeable's cross-axis size. */
    int placeableWidth(Placeable placeable);

    int c(IntrinsicScope scope, List measurables, int size);

    int g(IntrinsicScope scope, List measurables, int size);

    int i(IntrinsicScope scope, List measurables, int size);

    int j(IntrinsicScope scope, List measurables, int size);

    /** Where a placeable of this size sits across a cross axis of crossSize (start unless the policy aligns). */
    default int crossPosition(Placeable placeable, int crossSize) {
        return 0;
    }
}
