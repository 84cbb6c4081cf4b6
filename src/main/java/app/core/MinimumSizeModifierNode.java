/*
 * Measuring modifier that enlarges its child to a minimum size in both directions, read as a Dp
 * from a composition local. measure clamps a negative minimum to zero and measures the child with
 * the incoming constraints unchanged. It converts the minimum to pixels through scope.K.
 */
package app.core;

import app.core.Placeable;
import app.core.Dp;
import app.core.MeasureResult;
import app.core.LayoutMeasureScope;
import kotlin.ranges.RangesKt;

public final class MinimumSizeModifierNode extends ModifierNode implements FocusEventHandler, MeasuringNode {

    public final MeasureResult measure(LayoutMeasureScope scope, MeasureScope measurable, long constraints) {
        float dp = ((Dp) ArithmeticChecks.readLocal(this, InteractiveSizeLocals.minimumSize)).value;
        // coerceAtLeast turns a negative minimum into 0, which then fails the max > 0 test, while
        // NaN passes through unchanged and is caught by the isNaN checks.
        float max = RangesKt.coerceAtLeast(dp, 0);
        Placeable placeable = measurable.measure(constraints);
        // Only enforce the minimum size while attached and when it is a positive number
        boolean enforce = attached && !Float.isNaN(max) && max > 0.0f;
        int minPx = !Float.isNaN(max) ? scope.K(max) : 0;
        // Each side becomes the larger of the measured side and minPx: with minPx 96 and
        // placeable.a 40 the width is 96, while 120 stays 120. The child is not re-measured, so
        // PlacementBlock gets the original placeable.
        int width = enforce ? Math.max(placeable.a, minPx) : placeable.a;
        int height = enforce ? Math.max(placeable.b, minPx) : placeable.b;
        PlacementBlock placement = new PlacementBlock(width, height, placeable);
        return scope.B(width, height, MapsKt.emptyMap(), placement);
    }
}
