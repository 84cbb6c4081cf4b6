package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

/**
 * Measures children against shared bounds. The box is as large as its largest child, but never
 * below aj.j and aj.i of the incoming bounds.
 */
public final class BoxMeasurePolicy implements gH {
    public final O2 alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(O2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final MeasureResult a(LayoutMeasureScope measureScope, List list, long bounds) {
        boolean empty = list.isEmpty();
        Map common = MapsKt.emptyMap();
        // With no children, the size comes straight from the bounds and nothing is placed.
        if (empty) {
            return measureScope.B(aj.j(bounds), aj.i(bounds), common, x0.D);
        }
        // Children receive the incoming bounds only when propagateMinConstraints is set. Otherwise
        // aj.a derives the bounds passed down.
        long childBounds = this.propagateMinConstraints ? bounds : aj.a(bounds, 0, 0, 0, 0, 10);
        // A single child skips the results array and the size refs.
        if (list.size() == 1) {
            Measurable child = (Measurable) list.get(0);
            boolean boxChild = child.j() instanceof xc;
            Placeable result = child.b(childBounds);
            int width = Math.max(aj.j(bounds), result.a);
            int height = Math.max(aj.i(bounds), result.b);
            return measureScope.B(width, height, common, new zc(result, child, measureScope, width, height, this));
        }
        Placeable[] results = new Placeable[list.size()];
        // Width and height are kept in refs because they are handed to Ac together with the
        // results.
        vU widthRef = new vU();
        widthRef.a = aj.j(bounds);
        vU heightRef = new vU();
        heightRef.a = aj.i(bounds);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Measurable child = (Measurable) list.get(i);
            boolean boxChild = child.j() instanceof xc;
            Placeable result = child.b(childBounds);
            results[i] = result;
            // Running maximum over the children. Child widths 40 and 90 with a starting width of
            // 50 give 90.
            widthRef.a = Math.max(widthRef.a, result.a);
            heightRef.a = Math.max(heightRef.a, result.b);
        }
        return measureScope.B(widthRef.a, heightRef.a, common, new Ac(results, list, measureScope, widthRef, heightRef, this));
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
