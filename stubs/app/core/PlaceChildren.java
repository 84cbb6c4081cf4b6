// Stand-in for AnimatedContentMeasurePolicy's placement block, renamed: places every measured child inside the
// container (width x height) by the scope's content alignment.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildren implements Function1 {
    public final Placeable[] placeables;
    public final Object policy;
    public final int width;
    public final int height;

    public PlaceChildren(Placeable[] placeables, Object policy, int width, int height) {
        this.placeables = placeables;
        this.policy = policy;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object scopeArg) {
        PlacementScope scope = (PlacementScope) scopeArg;
        MeasureState state = stateOf(policy);
        for (Placeable placeable : placeables) {
            if (placeable == null) {
                continue;
            }
            long offset = 0L;
            if (state != null && state.contentAlignment != null) {
                offset = state.contentAlignment.align(PackedOffset.packInts(placeable.a, placeable.b),
                        PackedOffset.packInts(width, height),
                        state.layoutDirection != null ? state.layoutDirection : LayoutDirection.Ltr);
            }
            PlacementScope.place(scope, placeable, offset);
        }
        return Unit.INSTANCE;
    }

    /** The policy's state field (RowMeasurePolicy is app code built after the stubs, so it is read by name). */
    private static MeasureState stateOf(Object policy) {
        try {
            Object state = policy.getClass().getField("state").get(policy);
            return state instanceof MeasureState ? (MeasureState) state : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
