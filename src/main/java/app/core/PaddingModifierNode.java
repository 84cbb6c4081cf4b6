/*
 * Measuring modifier that insets its child by padding. measure rejects any negative side and
 * converts the four sides to pixels. It measures the child with constraints shrunk by the total
 * padding. It reports the child size plus padding, held within the incoming constraints.
 */
package app.core;

import app.core.Placeable;
import app.core.MeasureResult;
import app.core.LayoutMeasureScope;

public final class PaddingModifierNode extends ModifierNode implements MeasuringNode {
    public ClickHandler2 paddingValues;

    public final MeasureResult measure(LayoutMeasureScope scope, MeasureScope measurable, long j) {
        // Start and end are resolved for the current layout direction before the check, so a
        // right-to-left layout checks the mirrored sides. Float.compare also counts -0.0 as
        // negative.
        if (Float.compare(paddingValues.calculateStart(scope.getLayoutDirection()), 0.0f) < 0 || Float.compare(paddingValues.top, 0.0f) < 0 || Float.compare(paddingValues.calculateEnd(scope.getLayoutDirection()), 0.0f) < 0 || Float.compare(paddingValues.bottom, 0.0f) < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        int start = scope.K(paddingValues.calculateStart(scope.getLayoutDirection()));
        // Each side is converted with scope.K on its own and the pixel results are summed, so
        // rounding happens per side, not on the total.
        int horizontal = scope.K(paddingValues.calculateEnd(scope.getLayoutDirection())) + start;
        int top = scope.K(paddingValues.top);
        int vertical = scope.K(paddingValues.bottom) + top;
        // Negative offsets shrink the child's room by the total padding. The coerce calls then fit
        // child size plus padding back into the original j; a 100-pixel child with 16 pixels of
        // horizontal padding asks for 116 before coercion.
        Placeable placeable = measurable.measure(MiscUtils.offsetConstraints(-horizontal, -vertical, j));
        int width = MiscUtils.coerceHeight(placeable.a + horizontal, j);
        int height = MiscUtils.coerceWidth(placeable.b + vertical, j);
        Callback placement = new Callback(placeable, scope, this, 15);
        return scope.B(width, height, MapsKt.emptyMap(), placement);
    }
}
