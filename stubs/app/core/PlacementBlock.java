// Stand-in for Compose material3's MinimumInteractiveModifierNode placement block, renamed: places the measured child
// in the middle of the (possibly enlarged) width x height box.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1<Object, Object> {
    public final int width;
    public final int height;
    public final Placeable placeable;

    public PlacementBlock(int width, int height, Placeable placeable) {
        this.width = width;
        this.height = height;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        int centerX = Math.round((width - placeable.width) / 2f);
        int centerY = Math.round((height - placeable.height) / 2f);
        PlacementScope.place((PlacementScope) scope, placeable, centerX, centerY);
        return Unit.INSTANCE;
    }
}
