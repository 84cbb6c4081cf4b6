/*
 * Lookahead delegate for a layout node's innermost element. It answers intrinsic-size queries by
 * asking the node's measure policy with the node's child measurables. It measures by marking each
 * child's lookahead pass and running the coordinator's measurer. It resolves an alignment line by
 * forcing a remeasure of the lookahead pass and reading the line that pass recorded.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InnerLookaheadDelegate extends LookaheadDelegate {
    public InnerLookaheadDelegate(Element element) {
        super(element);
    }

    @Override
    public final void dispatchResult() {
        // The lookahead pass must exist here; checkNotNull throws if it is null.
        LookaheadPass lookaheadPass = this.wrapper.coordinator.lookahead.pass;
        Intrinsics.checkNotNull(lookaheadPass);
        lookaheadPass.applyResult();
    }

    @Override
    public final int getMinIntrinsicWidth(int i) {
        SettingsStore settings = this.wrapper.coordinator.getSettings();
        NodePolicy policy = settings.getPolicy();
        LayoutTreeNode owner = (LayoutTreeNode) settings.owner;
        // All four intrinsic queries take this route: the settings' owner supplies the inner
        // element and the children, and the policy computes the size for the given cross-axis
        // value i.
        return policy.minIntrinsicWidth((Element) owner.nodes.innerElement, owner.getChildMeasurables(), i);
    }

    @Override
    public final int getMaxIntrinsicWidth(int i) {
        SettingsStore settings = this.wrapper.coordinator.getSettings();
        NodePolicy policy = settings.getPolicy();
        LayoutTreeNode owner = (LayoutTreeNode) settings.owner;
        return policy.maxIntrinsicWidth((Element) owner.nodes.innerElement, owner.getChildMeasurables(), i);
    }

    @Override
    public final int getMinIntrinsicHeight(int i) {
        SettingsStore settings = this.wrapper.coordinator.getSettings();
        NodePolicy policy = settings.getPolicy();
        LayoutTreeNode owner = (LayoutTreeNode) settings.owner;
        return policy.minIntrinsicHeight((Element) owner.nodes.innerElement, owner.getChildMeasurables(), i);
    }

    @Override
    public final int getMaxIntrinsicHeight(int i) {
        SettingsStore settings = this.wrapper.coordinator.getSettings();
        NodePolicy policy = settings.getPolicy();
        LayoutTreeNode owner = (LayoutTreeNode) settings.owner;
        return policy.maxIntrinsicHeight((Element) owner.nodes.innerElement, owner.getChildMeasurables(), i);
    }

    @Override
    public final PlaceableBase measure(long j) {
        applyConstraints(j);
        Element element = this.wrapper;
        MutableNodeVector children = element.coordinator.getChildren();
        int i = children.size;
        // Each child's lookahead pass is set to stage 3 before the measurer runs, and a child
        // without a pass makes checkNotNull throw. The size check keeps the do-while from touching
        // items when there are no children.
        if (i > 0) {
            Object[] objArr = children.items;
            int i2 = 0;
            do {
                LookaheadPass lookaheadPass = ((LayoutTreeNode) objArr[i2]).lookahead.pass;
                Intrinsics.checkNotNull(lookaheadPass);
                lookaheadPass.stage = 3;
                i2++;
            } while (i2 < i);
        }
        LayoutTreeNode coordinator = element.coordinator;
        LookaheadDelegate.setMeasuredResult(this, coordinator.measurer.measure(this, coordinator.getChildMeasurables(), j));
        return this;
    }

    @Override
    public final int resolveIndex(AlignmentKey alignmentKey) {
        LookaheadPass lookaheadPass = this.wrapper.coordinator.lookahead.pass;
        Intrinsics.checkNotNull(lookaheadPass);
        ChildState childState = lookaheadPass.childState;
        int i = childState.measuringMode;
        PassState passState = lookaheadPass.passState;
        // measuringMode 2 marks the pass for remeasure and, at a lookahead root, also flags the
        // child state dirty and changed; any other mode marks it for layout instead.
        if (i == 2) {
            passState.needsRemeasure = true;
            if (passState.isLookaheadRoot) {
                childState.lookaheadDirty = true;
                childState.lookaheadChanged = true;
            }
        } else {
            passState.needsLayout = true;
        }
        // isLookingAhead is true only while remeasure runs and is reset right after, whenever the
        // owner has an intrinsicScope.
        LookaheadPlacement placement = lookaheadPass.getOwner().intrinsicScope;
        if (placement != null) {
            placement.isLookingAhead = true;
        }
        lookaheadPass.remeasure();
        LookaheadPlacement placement2 = lookaheadPass.getOwner().intrinsicScope;
        if (placement2 != null) {
            placement2.isLookingAhead = false;
        }
        Integer num = (Integer) passState.alignmentLines.get(alignmentKey);
        // A line missing from passState's map resolves to Integer.MIN_VALUE, and whichever value
        // results is cached in cachedLines.
        int iIntValue = num != null ? num.intValue() : Integer.MIN_VALUE;
        this.cachedLines.put(alignmentKey, Integer.valueOf(iIntValue));
        return iIntValue;
    }
}
