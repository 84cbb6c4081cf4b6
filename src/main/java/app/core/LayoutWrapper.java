/*
 * Lookahead placeable that forwards measurement and intrinsic queries for a ModifierLayoutNode to
 * that node's measure policy. It passes itself as the scope and the element's lookahead delegate
 * as the measurable. Both the element and its lookahead delegate must be non-null; each query
 * checks them and throws otherwise. measure records the constraints and stores the policy's result
 * on this wrapper before returning it. Alignment lines are computed and cached per key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutWrapper extends LookaheadPlaceable {
    public final ModifierLayoutNode node;

    public LayoutWrapper(ModifierLayoutNode layoutNode) {
        super(layoutNode);
        this.node = layoutNode;
    }

    /**
     * Returns the policy's min intrinsic width for i.
     */
    @Override
    public final int toPx(int i) {
        ModifierLayoutNode layoutNode = this.node;
        LayoutMeasurePolicy policy = layoutNode.measurePolicy;
        LayoutCoordinator coordinator = layoutNode.element;
        Intrinsics.checkNotNull(coordinator);
        LookaheadPlaceable lookaheadDelegate = coordinator.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return policy.minIntrinsicWidth(this, lookaheadDelegate, i);
    }

    @Override
    public final Placeable measure(long j) {
        // Constraints are recorded before the policy runs. The policy's result is then stored on
        // this wrapper through setMeasuredResult, so the placeable returned is this object itself.
        setMeasurementConstraints(j);
        new ConstraintsValue(j);
        ModifierLayoutNode layoutNode = this.node;
        layoutNode.getClass();
        LayoutMeasurePolicy policy = layoutNode.measurePolicy;
        LayoutCoordinator coordinator = layoutNode.element;
        Intrinsics.checkNotNull(coordinator);
        LookaheadPlaceable lookaheadDelegate = coordinator.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        LookaheadPlaceable.setMeasuredResult(this, policy.measure(this, lookaheadDelegate, j));
        return this;
    }

    /**
     * This int overload returns the policy's max intrinsic width.
     */
    @Override
    public final int readFromStream(int i) {
        ModifierLayoutNode layoutNode = this.node;
        LayoutMeasurePolicy policy = layoutNode.measurePolicy;
        LayoutCoordinator coordinator = layoutNode.element;
        Intrinsics.checkNotNull(coordinator);
        LookaheadPlaceable lookaheadDelegate = coordinator.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return policy.maxIntrinsicWidth(this, lookaheadDelegate, i);
    }

    @Override
    public final int readFromStream(AlignmentKey alignmentKey) {
        int alignmentLine = AppUiHelpers.getAlignmentLine(this, alignmentKey);
        // Caches the computed line per key in cachedLines, overwriting any earlier value for the
        // same key.
        cachedLines.put(alignmentKey, Integer.valueOf(alignmentLine));
        return alignmentLine;
    }

    /**
     * Returns the policy's min intrinsic height for i.
     */
    @Override
    public final int toSp(int i) {
        ModifierLayoutNode layoutNode = this.node;
        LayoutMeasurePolicy policy = layoutNode.measurePolicy;
        LayoutCoordinator coordinator = layoutNode.element;
        Intrinsics.checkNotNull(coordinator);
        LookaheadPlaceable lookaheadDelegate = coordinator.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return policy.minIntrinsicHeight(this, lookaheadDelegate, i);
    }

    /**
     * Returns the policy's max intrinsic height for i.
     */
    @Override
    public final int toDp(int i) {
        ModifierLayoutNode layoutNode = this.node;
        LayoutMeasurePolicy policy = layoutNode.measurePolicy;
        LayoutCoordinator coordinator = layoutNode.element;
        Intrinsics.checkNotNull(coordinator);
        LookaheadPlaceable lookaheadDelegate = coordinator.getLookaheadDelegate();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return policy.maxIntrinsicHeight(this, lookaheadDelegate, i);
    }
}
