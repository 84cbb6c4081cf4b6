/*
 * Measure policy that measures its single child, then reports either the child's size or an
 * animated size taken from a ScopeCache entry, and leaves placement to an OffsetDrawAction.
 * Intrinsic queries go straight to the child, so they reflect its unanimated size.
 */
package app.core;

public final class MeasurePolicyImpl implements IntrinsicMeasurePolicy {
    public final MeasureState layoutNode;
    public final ScopeCache stateFactory;
    public final MutableValue modifier;

    public MeasurePolicyImpl(MeasureState measureState, ScopeCache scopeCache, MutableValue mutableValue) {
        this.layoutNode = measureState;
        this.stateFactory = scopeCache;
        this.modifier = mutableValue;
    }

    @Override
    public final int maxIntrinsicHeight(MeasurableScope intrinsicScope, MeasureScope measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(MeasurableScope intrinsicScope, MeasureScope measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(MeasurableScope intrinsicScope, MeasureScope measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(MeasurableScope intrinsicScope, MeasureScope measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope layoutScope, MeasureScope measurable, long j) {
        Placeable measuredItem = measurable.measure(j);
        MeasureState measureState = this.layoutNode;
        ScopeCache scopeCache = this.stateFactory;
        SizeSpecLambda block = new SizeSpecLambda(measureState, this);
        Invalidator invalidator = new Invalidator(measureState, 6);
        // The block and the invalidator are built on every measure pass and handed to the cache,
        // which returns the entry holding the animated size.
        ScopeEntry obtain = scopeCache.obtain(block, invalidator);
        // The entry is stored on measureState on each pass, replacing the previous one.
        measureState.animatedSize = obtain;
        // While looking ahead the measured size is used directly, otherwise the animated size.
        long size = layoutScope.isLookingAhead() ? PackedOffset.packInts(measuredItem.width, measuredItem.height) : ((PackedSize) obtain.getValue()).packedValue;
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits,
        // e.g. packInts(100, 40) lays out at 100 × 40. No alignment lines are reported.
        return layoutScope.layout((int) (size >> 32), (int) (size & 4294967295L), EmptyMap.INSTANCE, new OffsetDrawAction(measureState, measuredItem, size));
    }
}
