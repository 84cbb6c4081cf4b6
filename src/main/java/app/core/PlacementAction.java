/*
 * Placement callback that positions one placeable relative to a stored point. It shifts the point
 * back by the placeable's size, lets the owner's layout block adjust that offset for the current
 * layout direction, then places the placeable at the result.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlacementAction extends Lambda implements Function1 {
    public final PlacementOwner owner;
    public final int x;
    public final Placeable placeable;
    public final int y;
    public final LayoutMeasureScope layoutScope;

    public PlacementAction(PlacementOwner placementOwner, int i, Placeable placeable, int i2, LayoutMeasureScope layoutScope) {
        super(1);
        this.owner = placementOwner;
        this.x = i;
        this.placeable = placeable;
        this.y = i2;
        this.layoutScope = layoutScope;
    }

    @Override
    public final Object invoke(Object receiver) {
        PlacementScope scope = (PlacementScope) receiver;
        // For x=100, y=50 and a 30x20 placeable the packed offset is (70, 30), which puts the
        // bottom-right corner on the point before the layout block adjusts it.
        long offset = PackedOffset.packInts(this.x - this.placeable.width, this.y - this.placeable.height);
        PlacementOwner placementOwner = this.owner;
        Placeable placeable = this.placeable;
        PlacementScope.place(scope, placeable, ((PackedOffset) ((Function2) placementOwner.layoutBlock).invoke(new PackedSize(offset), this.layoutScope.getLayoutDirection())).packedValue);
        return Unit.INSTANCE;
    }
}
