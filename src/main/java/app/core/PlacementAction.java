package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlacementAction extends Lambda implements OneArgFunction {
    public final PlacementOwner owner;
    public final int x;
    public final MeasuredItem placeable;
    public final int y;
    public final LayoutInfoScope layoutScope;

    public PlacementAction(PlacementOwner placementOwner, int i, MeasuredItem placeable, int i2, LayoutInfoScope layoutScope) {
        super(1);
        this.owner = placementOwner;
        this.x = i;
        this.placeable = placeable;
        this.y = i2;
        this.layoutScope = layoutScope;
    }

    @Override
    public final Object invoke(Object receiver) {
        PlacingScope scope = (PlacingScope) receiver;
        long offset = PackedOffset.packInts(this.x - this.placeable.width, this.y - this.placeable.height);
        PlacementOwner placementOwner = this.owner;
        MeasuredItem placeable = this.placeable;
        PlacingScope.drawAtPackedOffset(scope, placeable, ((PackedOffset) ((Function2) placementOwner.layoutBlock).invoke(new SizeValue(offset), this.layoutScope.getLayoutDirection())).packedValue);
        return Unit.INSTANCE;
    }
}
