// Stand-in for Compose foundation's RowColumnMeasurePolicy (the measure policy of Column, Row and a Button's content):
// children measured one after another on the main axis, laid out by the arrangement, aligned on the cross axis.
// Weighted children (LayoutWeightElement parent data) share what the others leave.
package app.core;

import java.util.List;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public class ButtonLayout {
    /** true for a Column (main axis vertical), false for a Row. */
    public final boolean vertical;
    /** An Arrangement2, or another arrangement (taken as start, no spacing). */
    public final Object arrangement;
    /** The cross-axis alignment: HorizontalAlignment for a column, Alignments.Vertical for a row. */
    public final Object alignment;

    public ButtonLayout(boolean vertical, Object arrangement, Object alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public MeasureResult measure(Object scope, List measurables, long constraints) {
        float density = scope instanceof NodeCoordinator && ((NodeCoordinator) scope).owner != null
                ? ((NodeCoordinator) scope).owner.density.getDensity() : 1f;
        Arrangement2 arr = arrangement instanceof Arrangement2 ? (Arrangement2) arrangement : Arrangement2.Start;
        int spacing = Math.round(arr.spacing * density);
        int n = measurables.size();
        int maxMain = vertical ? PackedConstraints.maxHeight(constraints) : PackedConstraints.maxWidth(constraints);
        int maxCross = vertical ? PackedConstraints.maxWidth(constraints) : PackedConstraints.maxHeight(constraints);
        Placeable[] placeables = new Placeable[n];
        float totalWeight = 0f;
        int used = Math.max(0, n - 1) * spacing;
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            float w = weight(m);
            if (w > 0f) {
                totalWeight += w;
                continue;
            }
            // Non-weighted children get an unbounded main axis here, where Compose caps each at
            // the main-axis space still left after earlier children.
            placeables[i] = m.measure(axis(0, PackedConstraints.INFINITY, 0, maxCross));
            used += main(placeables[i]);
        }
        int remaining = maxMain == PackedConstraints.INFINITY ? 0 : Math.max(0, maxMain - used);
        for (int i = 0; i < n; i++) {
            if (placeables[i] == null) {
                Measurable m = (Measurable) measurables.get(i);
                // Shares are rounded one by one, so 10 over weights 1,1,1 gives 3,3,3 here, where
                // Compose spreads the remainder as 4,3,3; the weight's fill flag is ignored too.
                int share = totalWeight > 0f ? Math.round(remaining * weight(m) / totalWeight) : 0;
                placeables[i] = m.measure(axis(share, share, 0, maxCross));
                used += main(placeables[i]);
            }
        }
        int cross = 0;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(placeables[i]);
            cross = Math.max(cross, vertical ? placeables[i].width : placeables[i].height);
        }
        int mainSize = maxMain == PackedConstraints.INFINITY ? used : Math.max(used,
                vertical ? PackedConstraints.minHeight(constraints) : PackedConstraints.minWidth(constraints));
        // Any non-Start arrangement stretches to maxMain here, where Compose takes the maximum
        // only when weighted children exist and otherwise keeps the content size or the minimum.
        if (arr.kind != Arrangement2.START && maxMain != PackedConstraints.INFINITY) {
            mainSize = maxMain;
        }
        int crossSize = Math.max(cross, vertical ? PackedConstraints.minWidth(constraints) : PackedConstraints.minHeight(constraints));
        int[] positions = new int[n];
        arr.arrange(mainSize, sizes, spacing, positions);
        for (int i = 0; i < n; i++) {
            Placeable p = placeables[i];
            int c = crossPosition((Measurable) measurables.get(i), vertical ? p.width : p.height, crossSize);
            p.placeAt(vertical ? PackedOffset.packInts(c, positions[i]) : PackedOffset.packInts(positions[i], c), 0f, null);
        }
        int w = vertical ? crossSize : mainSize;
        int h = vertical ? mainSize : crossSize;
        return new MeasureResult.Layout(PackedConstraints.constrainWidth(constraints, w), PackedConstraints.constrainHeight(constraints, h),
                null, null, null);
    }

    private long axis(int minMain, int maxMain, int minCross, int maxCross) {
        return vertical ? PackedConstraints.create(minCross, maxCross, minMain, maxMain)
                : PackedConstraints.create(minMain, maxMain, minCross, maxCross);
    }

    private int main(Placeable p) {
        return vertical ? p.height : p.width;
    }

    private static float weight(Measurable m) {
        Object data = m.getParentData();
        return data instanceof LayoutWeightElement ? ((LayoutWeightElement) data).weight : 0f;
    }

    private int crossPosition(Measurable m, int size, int space) {
        Object data = m.getParentData();
        Object align = data instanceof HorizontalAlignElement ? ((HorizontalAlignElement) data).alignment : alignment;
        if (align instanceof HorizontalAlignment) {
            // Always left-to-right here, where Compose passes the scope's layout direction.
            return ((HorizontalAlignment) align).align(size, space, LayoutDirection.Ltr);
        }
        if (align instanceof Alignments.Vertical) {
            return ((Alignments.Vertical) align).align(size, space);
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ButtonLayout && ((ButtonLayout) o).vertical == vertical
                && java.util.Objects.equals(((ButtonLayout) o).arrangement, arrangement)
                && java.util.Objects.equals(((ButtonLayout) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(vertical, arrangement, alignment);
    }
}
