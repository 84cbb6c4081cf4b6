/*
 * An abstract layout modifier node. A subclass supplies the child constraints through
 * measureOffset and isReversed. measure lays the child out at its own measured width and height
 * and places it through PlaceableLambda. All four intrinsic queries go to the child unchanged.
 */
package app.core;

public abstract class IntrinsicLayoutNode extends ModifierNode implements IntrinsicModifier {
    public abstract long measureOffset(MeasureScope measureScope, long constraints);

    public abstract boolean isReversed();

    @Override
    public final MeasureResult measure(LayoutScope layoutScope, MeasureScope child, long constraints) {
        long offset = measureOffset(child, constraints);
        // When isReversed is true, the value from measureOffset is first constrained into the
        // incoming constraints; otherwise it is passed to the child as is.
        final Measurable measurable = child.measure(isReversed() ? MiscUtils.constrain(constraints, offset) : offset);
        return layoutScope.layout(measurable.width, measurable.height, EmptyMap.INSTANCE, new PlaceableLambda(measurable, 6));
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope lf, MeasureScope child, int i) {
        return child.minIntrinsicWidth(i);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope lf, MeasureScope child, int i) {
        return child.minIntrinsicHeight(i);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope lf, MeasureScope child, int i) {
        return child.maxIntrinsicWidth(i);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope lf, MeasureScope child, int i) {
        return child.maxIntrinsicHeight(i);
    }
}
