/*
 * Measures a box-style layout in which every child gets the same constraints. The box takes the
 * largest child width and height, but never less than the incoming minimums, and a BoxPlacement
 * built from the measured children does the positioning. Equality and hashing use only the
 * alignment and the propagateMinConstraints flag, so two policies with equal settings compare
 * equal.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import java.util.Map;

public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long bounds) {
        // With no children the box reports the minimum width and height of bounds and places
        // nothing through BoxPlacement.EMPTY.
        boolean empty = list.isEmpty();
        Map common = MapsKt.emptyMap();
        if (empty) {
            return measureScope.B(PackedConstraints.minWidth(bounds), PackedConstraints.minHeight(bounds), common, BoxPlacement.EMPTY);
        }
        // When propagateMinConstraints is false, children are measured against a copy of bounds
        // rebuilt by PackedConstraints.copy instead of bounds itself. The box's own size below
        // still starts from the original minimums either way.
        long childBounds = this.propagateMinConstraints ? bounds : PackedConstraints.copy(bounds, 0, 0, 0, 0, 10);
        // A single child takes a shorter path that needs no result array and no IntRef holders.
        if (list.size() == 1) {
            Measurable child = (Measurable) list.get(0);
            boolean boxChild = child.j() instanceof BoxChildData;
            Placeable result = child.b(childBounds);
            int width = Math.max(PackedConstraints.minWidth(bounds), result.a);
            int height = Math.max(PackedConstraints.minHeight(bounds), result.b);
            return measureScope.B(width, height, common, new BoxPlacement(result, child, measureScope, width, height, this));
        }
        Placeable[] results = new Placeable[list.size()];
        Ref.IntRef widthRef = new Ref.IntRef();
        widthRef.element = PackedConstraints.minWidth(bounds);
        Ref.IntRef heightRef = new Ref.IntRef();
        heightRef.element = PackedConstraints.minHeight(bounds);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Measurable child = (Measurable) list.get(i);
            boolean boxChild = child.j() instanceof BoxChildData;
            Placeable result = child.b(childBounds);
            results[i] = result;
            // These are running maxima. With minWidth 50 and child widths 30 and 80 the width ends
            // at 80, and with minHeight 20 and child heights 10 and 15 the height stays at 20.
            widthRef.element = Math.max(widthRef.element, result.a);
            heightRef.element = Math.max(heightRef.element, result.b);
        }
        // The IntRef holders themselves go to BoxPlacement, together with the results array, which
        // lines up index by index with list.
        return measureScope.B(widthRef.element, heightRef.element, common, new BoxPlacement(results, list, measureScope, widthRef, heightRef, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
        return Intrinsics.areEqual(this.alignment, boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
