/*
 * Lays out a single child that may be wider than the space given: the child is measured once, the
 * layout is capped at the available width, and placement is handed to a PlaceChildBlock that gets
 * the scope, this modifier, the measured child and the capped width. In this file the four
 * constructor values are used only by equals, hashCode and toString, and through the modifier
 * passed to placement.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollLayoutModifier implements IntrinsicMeasurePolicy {
    public final ScrollAdjuster scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Clock textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollAdjuster scrollerPosition, int cursorOffset, TransformedText transformedText, Clock textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, MeasureScope child, long constraints) {
        // Measure with unbounded width only when the child's intrinsic width does not fit.
        Measurable measurable = child.measure(child.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints)) < PackedConstraints.maxWidth(constraints) ? constraints : PackedConstraints.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13));
        // Example: with max width 200 and a child measured at 500, the layout is 200 wide and as
        // tall as the child; a child of 150 keeps 150.
        int width = Math.min(measurable.width, PackedConstraints.maxWidth(constraints));
        int height = measurable.height;
        PlaceChildBlock placement = new PlaceChildBlock(scope, this, measurable, width, 2);
        // No alignment lines are reported, hence the empty map.
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.scrollerPosition, ((HorizontalScrollLayoutModifier)other).scrollerPosition)) {
            return false;
        }
        else if(this.cursorOffset != ((HorizontalScrollLayoutModifier)other).cursorOffset) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.transformedText, ((HorizontalScrollLayoutModifier)other).transformedText)) {
            return false;
        }
        else {
            return Intrinsics.areEqual(this.textLayoutResultProvider, ((HorizontalScrollLayoutModifier)other).textLayoutResultProvider) ? true : false;
        }
    }

    public final int hashCode() {
        // Mixes the four fields with factor 31, in the same order equals checks them.
        return this.textLayoutResultProvider.hashCode() + (this.transformedText.hashCode() + StringHelpers.mixHash(this.cursorOffset, this.scrollerPosition.hashCode() * 0x1F, 0x1F)) * 0x1F;
    }

    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
