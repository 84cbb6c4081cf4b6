// Stand-in for Compose foundation's BoxMeasurePolicy, renamed: children measured with loose constraints (or the
// incoming minimums when propagateMinConstraints), the box as large as its largest child within the constraints,
// every child placed by its own align() or else by the box's alignment.
package app.core;

import java.util.List;

/**
 * Unlike Compose's Box, the measure scope is ignored and the children are placed during measure,
 * not in a later placement block.
 */
public final class LayoutPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public MeasureResult measure(Object scope, List measurables, long constraints) {
        int n = measurables.size();
        long childConstraints = propagateMinConstraints ? constraints
                : PackedConstraints.create(0, PackedConstraints.maxWidth(constraints), 0, PackedConstraints.maxHeight(constraints));
        Placeable[] placeables = new Placeable[n];
        int w = PackedConstraints.minWidth(constraints);
        int h = PackedConstraints.minHeight(constraints);
        for (int i = 0; i < n; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(childConstraints);
            w = Math.max(w, placeables[i].width);
            h = Math.max(h, placeables[i].height);
        }
        int width = PackedConstraints.constrainWidth(constraints, w);
        int height = PackedConstraints.constrainHeight(constraints, h);
        for (int i = 0; i < n; i++) {
            Object data = ((Measurable) measurables.get(i)).getParentData();
            Object align = data instanceof AlignScope.ChildAlignment ? ((AlignScope.ChildAlignment) data).alignment : alignment;
            // The layout direction is fixed at Ltr rather than taken from the scope, and any
            // alignment other than a bias one places the child at (0, 0).
            long offset = align instanceof Alignments.Bias
                    ? ((Alignments.Bias) align).align(PackedOffset.packInts(placeables[i].width, placeables[i].height),
                            PackedOffset.packInts(width, height), LayoutDirection.Ltr)
                    : PackedOffset.packInts(0, 0);
            placeables[i].placeAt(offset, 0f, null);
        }
        return new MeasureResult.Layout(width, height, null, null, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutPolicy && java.util.Objects.equals(((LayoutPolicy) o).alignment, alignment)
                && ((LayoutPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment) * 2 + (propagateMinConstraints ? 1 : 0);
    }
}
