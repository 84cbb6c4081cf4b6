// Stand-in for Compose foundation's column placement block: places each child at its main-axis position and its
// horizontal alignment across the column's width.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColumnPlacement implements Function1 {
    public final Placeable[] placeables;
    public final MeasurePolicy policy;
    public final int crossSize;
    public final MeasureScope scope;
    public final int[] positions;

    public ColumnPlacement(Placeable[] placeables, MeasurePolicy policy, int crossSize, MeasureScope scope, int[] positions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossSize = crossSize;
        this.scope = scope;
        this.positions = positions;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (int k = 0; k < placeables.length; k++) {
            Placeable p = placeables[k];
            if (p == null) {
                continue;
            }
            int x = policy.crossPosition(p, crossSize);
            p.placeAt(PackedOffset.packInts(x, positions[k]), 0f, null);
        }
        return Unit.INSTANCE;
    }
}
