package app.core;

/**
 * Compose UI's LayoutModifierNode as the intrinsic-size modifiers (IntrinsicLayoutNode) implement it: measures its
 * child (a MeasureScope, the first commit's name for Measurable) and answers intrinsic size queries. A MeasuringNode,
 * so the stand-in host knows it for a layout modifier.
 */
public interface IntrinsicModifier extends MeasuringNode {
    MeasureResult measure(LayoutScope scope, MeasureScope child, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, MeasureScope child, int height) {
        return child.minIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, MeasureScope child, int width) {
        return child.minIntrinsicHeight(width);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, MeasureScope child, int height) {
        return child.maxIntrinsicWidth(height);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, MeasureScope child, int width) {
        return child.maxIntrinsicHeight(width);
    }
}
