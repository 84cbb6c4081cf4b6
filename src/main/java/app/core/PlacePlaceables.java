package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A placement block over a list of measured children (R8 merged such blocks, switched by kind). Kind 2 is the
 * max-size policy's: every child is placed at the layout's top-left corner, in list order.
 */
public final class PlacePlaceables extends Lambda implements Function1 {
    public final int kind;
    public final List placeables;

    public PlacePlaceables(int kind, List placeables) {
        super(1);
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        List list = this.placeables;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            PlacementScope.place(scope, (Placeable) list.get(index), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
