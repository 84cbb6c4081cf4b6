/*
 * Holds one Element's lookahead measure result and position, passing density, font scale, layout
 * direction and parent data through to that wrapper. setMeasuredResult records the measured size
 * and copies the result's alignment lines, telling the lookahead pass's alignment tracker when
 * they change. Placement runs from placeAt to setPosition, which invalidates layout on a real move
 * and enqueues a PlacementCallback, and then to dispatchResult, which places the children unless
 * shallowPlacing is set. offsetTo walks up parent elements, summing positions to give an offset
 * relative to an ancestor delegate.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class LookaheadDelegate extends MeasuredPlaceable implements MeasurableScope {
    public final Element wrapper;
    public long position;
    public final LookaheadAlignmentScope alignmentScope;
    public final LinkedHashMap cachedLines;

    public MeasureResult measureResult;
    /**
     * Stays null until a result arrives whose alignment lines differ from the stored ones; after
     * that the same map instance is reused.
     */
    public LinkedHashMap alignmentLines;

    public LookaheadDelegate(Element element) {
        this.wrapper = element;
        this.position = 0L;
        this.alignmentScope = new LookaheadAlignmentScope(this);
        this.cachedLines = new LinkedHashMap();
    }

    /**
     * A null result sets the measured size to 0, and width and height are packed into one long.
     * Alignment lines are compared only when a new, non-null result differs from the stored one.
     */
    public static final void setMeasuredResult(LookaheadDelegate delegate, MeasureResult layoutResult) {
        Unit unit;
        if (layoutResult != null) {
            delegate.setMeasuredSize(RuntimeUtil.packSize(layoutResult.getWidth(), layoutResult.getHeight()));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            delegate.setMeasuredSize(0L);
        }
        if (!Intrinsics.areEqual(delegate.measureResult, layoutResult) && layoutResult != null) {
            Map alignmentLines = delegate.alignmentLines;
            // The lines are copied only if at least one side has entries and the two maps differ.
            // When both sides are empty, no copy is made and nothing is marked as changed.
            if ((alignmentLines != null && !alignmentLines.isEmpty() || !layoutResult.getAlignmentLines().isEmpty())
                    && !Intrinsics.areEqual(layoutResult.getAlignmentLines(), delegate.alignmentLines)) {
                LookaheadPass layoutState = delegate.wrapper.node.layoutTracker.lookaheadPass;
                // When alignment lines change, the wrapper's node must have a lookahead pass;
                // checkNotNull throws if it does not.
                Intrinsics.checkNotNull(layoutState);
                layoutState.alignmentTracker.markChanged();
                LinkedHashMap linkedHashMap = delegate.alignmentLines;
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    delegate.alignmentLines = linkedHashMap;
                }
                // The map is cleared before putAll so that it holds exactly the new lines, with no
                // stale entries left from the previous result.
                linkedHashMap.clear();
                linkedHashMap.putAll(layoutResult.getAlignmentLines());
            }
        }
        // The result is stored even when it is null, so isMeasured reports false after a null
        // result.
        delegate.measureResult = layoutResult;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void placeAtCurrent() {
        placeAt(this.position, 0.0f, null);
    }

    public void dispatchResult() {
        getMeasureResultOrThrow().placeChildren();
    }

    /**
     * Layout is invalidated only on a real change of the packed position. Enqueueing still happens
     * when the position is unchanged, unless placingForAlignment is set.
     */
    public final void setPosition(long position) {
        if (!PackedOffset.equalsPacked(this.position, position)) {
            this.position = position;
            Element element = this.wrapper;
            LookaheadPass layoutState2 = element.node.layoutTracker.lookaheadPass;
            if (layoutState2 != null) {
                layoutState2.invalidateLayout();
            }
            MeasuredPlaceable.requestRelayout(element);
        }
        if (this.placingForAlignment) {
            return;
        }
        // This throws if the delegate has not been measured, so placement requires a prior
        // measurement.
        MeasureResult measureResultOrThrow = getMeasureResultOrThrow();
        enqueue(new PlacementCallback(measureResultOrThrow, this));
    }

    /**
     * Positions from this delegate up to, but not including, the ancestor are summed. With the
     * flag set, delegates in the motion frame are skipped. For example, this at (10,5) with parent
     * (3,2), where the grandparent is the ancestor, gives (13,7). The ancestor must lie on the
     * parent chain; otherwise checkNotNull throws at the root.
     */
    public final long offsetTo(LookaheadDelegate ancestor, boolean includeMotionFrameOfReference) {
        long offset = 0L;
        LookaheadDelegate current = this;
        while (!current.equals(ancestor)) {
            if (!current.inMotionFrame || !includeMotionFrameOfReference) {
                offset = PackedOffset.addInts(offset, current.position);
            }
            Element element = current.wrapper.parent;
            Intrinsics.checkNotNull(element);
            current = element.getLookaheadDelegate();
            Intrinsics.checkNotNull(current);
        }
        return offset;
    }

    @Override
    public final void placeAt(long position, float zIndex, LayerBlock layerBlock) {
        setPosition(position);
        // With shallowPlacing set, only the position is updated and the children are not placed.
        if (shallowPlacing) {
            return;
        }
        dispatchResult();
    }

    @Override
    public final float getDensity() {
        return this.wrapper.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapper.node.layoutDirection;
    }

    @Override
    public final Object getParentData() {
        return this.wrapper.getParentData();
    }

    @Override
    public final MeasuredPlaceable getLookaheadChild() {
        Element element = this.wrapper.child;
        return element != null ? element.getLookaheadDelegate() : null;
    }

    @Override
    public final float getFontScale() {
        return this.wrapper.getFontScale();
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final RequestContext getAlignmentScope() {
        return this.alignmentScope;
    }

    @Override
    public final boolean isMeasured() {
        return measureResult != null;
    }

    @Override
    public final LayoutTreeNode getRootNode() {
        return this.wrapper.node;
    }

    @Override
    public final MeasureResult getMeasureResultOrThrow() {
        MeasureResult layoutResult = this.measureResult;
        if (layoutResult == null) {
            throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return layoutResult;
    }

    @Override
    public final MeasuredPlaceable getLookaheadParent() {
        Element element = this.wrapper.parent;
        return element != null ? element.getLookaheadDelegate() : null;
    }
}
