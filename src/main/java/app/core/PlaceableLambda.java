/*
 * Placement blocks that each put one Placeable at offset (0, 0) in the PlacementScope they
 * receive, with the method chosen by kind. Kinds 0, 2, 5, 7, 9, 11 and any value above 12 use
 * placeRelative. Kinds 1, 3, 4, 10 and 12 use place, kind 8 uses placeRelativeWithLayer, and kind
 * 6 mirrors the child by hand for right-to-left layouts.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PlaceableLambda extends Lambda implements Function1 {
    public final int kind;
    public final Placeable target;

    /** The same, for a child the caller holds under its merged Measurable name (it is a Placeable). */
    public PlaceableLambda(Measurable target, int kind) {
        // The cast throws ClassCastException if the given Measurable is not also a Placeable.
        this((Placeable) target, kind);
    }

    public PlaceableLambda(Placeable target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlacementScope.placeRelative((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 1:
                PlacementScope.place((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 2:
                PlacementScope.placeRelative((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 3:
                PlacementScope.place((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 4:
                PlacementScope.place((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 5:
                PlacementScope.placeRelative((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 6: {
                PlacementScope scope = (PlacementScope) obj;
                LayoutDirection direction = scope.getLayoutDirection();
                LayoutDirection leftToRight = LayoutDirection.Ltr;
                Placeable item = this.target;
                // Mirroring happens only for a non-Ltr direction with a non-zero parent width.
                // Otherwise the child goes at x = 0 plus item.e.
                if (direction != leftToRight && scope.getParentWidth() != 0) {
                    // Right-aligns the child: with parent width 400 and item.a 120, x is 280.
                    int x = scope.getParentWidth() - item.a;
                    // The offset is zero, so the x coordinate is unchanged and y is 0.
                    int offset = (int) 0L;
                    long position = ComposeHelpers.packIntPair(x - offset, offset);
                    PlacementScope.handleMotionFrameOfReferencePlacement(scope, item);
                    // The packed position plus item.e goes to d0 with 0.0f and null; the motion
                    // frame-of-reference handling must run first, as in the other branch.
                    item.d0(PackedOffset.addInts(position, item.e), 0.0f, null);
                } else {
                    PlacementScope.handleMotionFrameOfReferencePlacement(scope, item);
                    item.d0(PackedOffset.addInts(0L, item.e), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 7:
                PlacementScope.placeRelative((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 8:
                PlacementScope.placeRelativeWithLayer((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 9:
                PlacementScope.placeRelative((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 10:
                PlacementScope.place((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 11:
                PlacementScope.placeRelative((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 12:
                PlacementScope.place((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            default:
                PlacementScope.placeRelative((PlacementScope) obj, this.target, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
