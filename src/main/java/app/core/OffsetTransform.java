/*
 * Draw lambda that runs a horizontal line across the full canvas width. It uses the captured
 * offset, converted by scope.y, as the thickness and passes the captured timestamp on to the draw
 * call.
 */
package app.core;

import app.core.CanvasScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OffsetTransform extends Lambda implements Function1 {
    public final float offset;
    public final long timestamp;

    public OffsetTransform(float offset, long timestamp) {
        super(1);
        this.offset = offset;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object input) {
        CanvasScope scope = (CanvasScope) input;
        float offset = this.offset;
        float thickness = scope.y(offset);
        long two = 2;
        // Both ends sit at half the converted thickness: if scope.y gives 4, the line runs from
        // (0, 2) to (width, 2).
        long start = AppUiHelpers.packFloatPair(0.0f, scope.y(offset) / (((float) two)));
        float width = SizeUtils.width(scope.f());
        long left = start;
        long end = AppUiHelpers.packFloatPair(width, scope.y(offset) / (((float) two)));
        CanvasScope.s0(scope, this.timestamp, left, end, thickness, 0, 496);
        return Unit.INSTANCE;
    }
}
