// Stand-in for Compose foundation's RowColumnMeasurePolicy, renamed: what the shared Row/Column measure pass asks
// of the row or column policy (constraints on the main/cross axes, sizes on them, arranging and laying out).
package app.core;

public interface ArrangementScope {
    /** Constraints (packed) for a child: main axis min..max, cross axis up to crossAxisMax; isPrioritized for weighted children. */
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritized);

    int getMainAxisSize(Placeable placeable);

    int getCrossAxisSize(Placeable placeable);

    /** Arranges the children: fills mainAxisPositions from their main-axis sizes within mainAxisLayoutSize. */
    void placeChildren(int mainAxisLayoutSize, MeasureScope measureScope, int[] childrenMainAxisSize, int[] mainAxisPositions);

    /** Lays the placeables out at the positions in a box of the given main and cross size. */
    MeasureResult layout(Placeable[] placeables, MeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize);
}
