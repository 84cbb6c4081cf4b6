/*
 * Placement callback that puts one Placeable into the PlacementScope it is given. The position
 * comes from the measure state's contentAlignment, whose a method receives placeable.a and
 * placeable.b packed by PackedOffset.packInts, the stored long and a layout direction.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OffsetDrawAction extends Lambda implements Function1 {
    public final MeasureState measureState;
    public final long sizeDrawable;
    public final Placeable placeable;

    public OffsetDrawAction(MeasureState measureState, Placeable placeable, long j) {
        super(1);
        this.measureState = measureState;
        this.placeable = placeable;
        this.sizeDrawable = j;
    }

    @Override
    public final Object invoke(Object painterScope) {
        PlacementScope painter = (PlacementScope) painterScope;
        BoxAlignment drawScope = this.measureState.contentAlignment;
        Placeable placeable = this.placeable;
        long currentSize = PackedOffset.packInts(placeable.a, placeable.b);
        long imageSize = this.sizeDrawable;
        // The direction is always Ltr here, whatever direction the surrounding layout uses.
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        PlacementScope.place(painter, placeable, drawScope.a(currentSize, imageSize, layoutDirection));
        return Unit.INSTANCE;
    }
}
