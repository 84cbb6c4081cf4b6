package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Compose foundation's BoxMeasurePolicy placement blocks (measure$1, $2 and $5): nothing to place, one
 * child, or all children. Each child sits where its own Modifier.align alignment (BoxChildData or
 * AlignScope.ChildAlignment parent data) puts it in the box, else where the box's alignment does.
 */
public final class BoxPlacement implements Function1 {
    /** The block of a box without children: places nothing. */
    public static final BoxPlacement EMPTY = new BoxPlacement(new Placeable[0], new Measurable[0], 0, 0, null);

    private final Placeable[] placeables;
    private final Object[] measurables;
    private final int width;
    private final int height;
    private final BoxMeasurePolicy policy;

    private BoxPlacement(Placeable[] placeables, Object[] measurables, int width, int height, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    /** One child: (placeable, measurable, scope, boxWidth, boxHeight, policy). */
    public BoxPlacement(Placeable placeable, Measurable measurable, MeasureScope scope, int width, int height, BoxMeasurePolicy policy) {
        this(new Placeable[]{placeable}, new Object[]{measurable}, width, height, policy);
    }

    /** All children: (placeables, measurables, scope, boxWidth, boxHeight, policy). */
    public BoxPlacement(Placeable[] placeables, List measurables, MeasureScope scope, Ref.IntRef width, Ref.IntRef height, BoxMeasurePolicy policy) {
        this(placeables, measurables.toArray(), width.element, height.element, policy);
    }

    @Override
    public Object invoke(Object placementScope) {
        PlacementScope scope = placementScope instanceof PlacementScope ? (PlacementScope) placementScope : null;
        LayoutDirection direction = scope != null ? scope.getLayoutDirection() : LayoutDirection.Ltr;
        for (int i = 0; i < placeables.length; i++) {
            Placeable placeable = placeables[i];
            if (placeable == null) {
                continue;
            }
            Object data = measurables[i] instanceof Measurable ? ((Measurable) measurables[i]).getParentData() : null;
            Object alignment = policy != null ? policy.alignment : null;
            if (data instanceof BoxChildData && ((BoxChildData) data).alignment != null) {
                alignment = ((BoxChildData) data).alignment;
            } else if (data instanceof AlignScope.ChildAlignment) {
                alignment = ((AlignScope.ChildAlignment) data).alignment;
            }
            long offset = alignment instanceof BoxAlignment
                    ? ((BoxAlignment) alignment).align(PackedOffset.packInts(placeable.width, placeable.height),
                            PackedOffset.packInts(width, height), direction)
                    : PackedOffset.packInts(0, 0);
            PlacementScope.place(scope, placeable, offset);
        }
        return Unit.INSTANCE;
    }
}
