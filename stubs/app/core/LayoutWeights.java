// Stand-in for Compose foundation's RowColumnImplKt parent-data helpers: a child's RowColumnParentData and its weight.
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeights {
    private LayoutWeights() {
    }

    /** The child's parent data (the weight element a weight modifier gave it), or null. */
    public static Object k(Object child) {
        if (child instanceof Measurable) {
            return ((Measurable) child).getParentData();
        }
        if (child instanceof MeasuredChild) {
            return ((MeasuredChild) child).getParentData();
        }
        if (child instanceof LayoutMeasurable) {
            return ((LayoutMeasurable) child).getParentData();
        }
        return null;
    }

    /** The weight in the parent data; 0 when there is none. */
    public static float m(Object parentData) {
        return parentData instanceof LayoutWeightElement ? ((LayoutWeightElement) parentData).weight : 0f;
    }

    /** Whether a weighted child fills its share (true unless the weight said otherwise). */
    public static boolean fill(Object parentData) {
        return !(parentData instanceof LayoutWeightElement) || ((LayoutWeightElement) parentData).fill;
    }
}
