/*
 * Measures and places the children of a vertical stack by handing itself, the constraint bounds,
 * the arrangement gap and an empty placeable array to a shared row/column routine. The vertical
 * arrangement supplies the spacing and the main-axis positions, and the horizontal alignment gives
 * each child its cross-axis offset. The four intrinsic methods estimate sizes from the children's
 * own intrinsics, giving weighted children a share of the space in proportion to their weight.
 * equals and hashCode are based on the arrangement and the alignment.
 */
package app.core;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy2 {
    public final Vertical verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(Vertical vertical, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final MeasureResult measure(MeasureScope h, List list, long l) {
        // Passes the packed constraints split by ConstraintsUtil.i, j, g and h, the arrangement
        // gap converted by the scope's K, and a Placeable array with one slot per child.
        return RowColumnLayout.j(this, ConstraintsUtil.i(l), ConstraintsUtil.j(l), ConstraintsUtil.g(l), ConstraintsUtil.h(l), h.K(this.verticalArrangement.a()), h, list, new Placeable[list.size()], list.size());
    }

    @Override
    public final long constraints(int i, int i2, int i3, boolean z) {
        // When z is false, the three bounds go into createConstraints unchanged, with 0 as the
        // first value.
        if (!z) {
            return MiscUtils.createConstraints(0, i3, i, i2);
        }
        // Caps both bounds at 262142 but keeps Integer.MAX_VALUE as the unbounded marker for i2.
        // For example, i=300000 and i2=Integer.MAX_VALUE give maxWidth 262142, and the limit then
        // comes from the width.
        int maxWidth = Math.min(i, 262142);
        int maxHeight = i2 == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.min(i2, 262142);
        int limit = MiscUtils.i(maxHeight == Integer.MAX_VALUE ? maxWidth : maxHeight);
        // i3 is clamped to the limit unless it is unbounded, and the lower value is 0 unless the
        // limit is negative.
        int upper = i3 != Integer.MAX_VALUE ? Math.min(limit, i3) : Integer.MAX_VALUE;
        return MiscUtils.createConstraints(Math.min(limit, 0), upper, maxWidth, maxHeight);
    }

    @Override
    public final MeasureResult place(Placeable[] ips, MeasureScope layout, int[] iArr, int i, int i2) {
        // ColumnPlacement receives the placeables, this policy, i2, the scope and the positions
        // array. layout is called with i2 first, then i, and an empty map.
        ColumnPlacement columnPlacement = new ColumnPlacement(ips, this, i2, layout, iArr);
        return layout.layout(i2, i, EmptyMap.INSTANCE, columnPlacement);
    }

    @Override
    public final void arrange(int i, MeasureScope h, int[] iArr, int[] iArr2) {
        this.verticalArrangement.n(i, h, iArr, iArr2);
    }

    @Override
    public final int placeableHeight(Placeable ip) {
        return ip.b;
    }

    @Override
    public final int placeableWidth(Placeable ip) {
        return ip.a;
    }

    // Main-axis intrinsic: fixed children are summed, weighted children share the largest size per weight unit.
    @Override
    public final int c(IntrinsicScope ca, List list, int i) {
        int spacing = ca.K(this.verticalArrangement.a());
        int result = 0;
        // An empty list returns 0, so (size - 1) never produces a negative spacing total.
        if (!list.isEmpty()) {
            int size = list.size();
            int maxWeightUnit = 0;
            int fixedSize = 0;
            float totalWeight = 0.0f;
            for (int k = 0; k < size; k++) {
                MeasuredChild child = (MeasuredChild) list.get(k);
                // Children with a negative weight fall through both branches, so they add neither
                // size nor weight.
                float weight = LayoutWeights.m(LayoutWeights.k(child));
                int childSize = child.c(i);
                if (weight == 0.0f) {
                    fixedSize += childSize;
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                    maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
                }
            }
            // For example, with spacing 8, a fixed child of 40, and weighted children of 30 at
            // weight 1 and 50 at weight 2: maxWeightUnit = max(30, 25) = 30 and totalWeight is 3,
            // so the result is 2*8 + 90 + 40 = 146.
            result = (list.size() - 1) * spacing + Math.round(maxWeightUnit * totalWeight) + fixedSize;
        }
        return result;
    }

    /**
     * Uses the same summing rule as c, but each child's size comes from Y instead of c.
     */
    @Override
    public final int g(IntrinsicScope ca, List list, int i) {
        int spacing = ca.K(this.verticalArrangement.a());
        int result = 0;
        if (!list.isEmpty()) {
            int size = list.size();
            int maxWeightUnit = 0;
            int fixedSize = 0;
            float totalWeight = 0.0f;
            for (int k = 0; k < size; k++) {
                MeasuredChild child = (MeasuredChild) list.get(k);
                float weight = LayoutWeights.m(LayoutWeights.k(child));
                int childSize = child.Y(i);
                if (weight == 0.0f) {
                    fixedSize += childSize;
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                    maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
                }
            }
            result = (list.size() - 1) * spacing + Math.round(maxWeightUnit * totalWeight) + fixedSize;
        }
        return result;
    }

    // Cross-axis intrinsic: fixed children take their main size first, weighted children split what is left.
    @Override
    public final int i(IntrinsicScope ca, List list, int i) {
        int spacing = ca.K(this.verticalArrangement.a());
        int result = 0;
        if (!list.isEmpty()) {
            // Spacing is charged first but never beyond i. Because each fixed child is clipped to
            // i - used, used never exceeds i.
            int used = Math.min((list.size() - 1) * spacing, i);
            int size = list.size();
            int crossSize = 0;
            float totalWeight = 0.0f;
            for (int k = 0; k < size; k++) {
                MeasuredChild child = (MeasuredChild) list.get(k);
                float weight = LayoutWeights.m(LayoutWeights.k(child));
                if (weight == 0.0f) {
                    // Each fixed child takes its unbounded main size c(MAX), clipped to the room
                    // left, and its cross size S is measured at that size. used grows, so later
                    // fixed children get less room.
                    int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                    int mainSize = Math.min(child.c(Integer.MAX_VALUE), remaining);
                    used += mainSize;
                    crossSize = Math.max(crossSize, child.S(mainSize));
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                }
            }
            int weightUnit;
            if (totalWeight == 0.0f) {
                weightUnit = 0;
            } else if (i == Integer.MAX_VALUE) {
                weightUnit = Integer.MAX_VALUE;
            } else {
                // The leftover space, floored at 0, is split per weight unit. No weighted children
                // gives 0, and unbounded input keeps the share unbounded. For example, with i=100,
                // spacing 10 over three children, a fixed child of 30 and two weight-1 children,
                // used is 50 and weightUnit is 25.
                weightUnit = Math.round(Math.max(i - used, 0) / totalWeight);
            }
            // The second pass measures each weighted child's cross size at its rounded share;
            // children with weight 0 or less are skipped.
            for (int k = 0; k < list.size(); k++) {
                MeasuredChild child = (MeasuredChild) list.get(k);
                float weight = LayoutWeights.m(LayoutWeights.k(child));
                if (weight > 0.0f) {
                    crossSize = Math.max(crossSize, child.S(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
                }
            }
            result = crossSize;
        }
        return result;
    }

    /**
     * Uses the same two-pass split of fixed and weighted children as i, but the cross sizes come
     * from W instead of S.
     */
    @Override
    public final int j(IntrinsicScope ca, List list, int i) {
        int spacing = ca.K(this.verticalArrangement.a());
        int result = 0;
        if (!list.isEmpty()) {
            int used = Math.min((list.size() - 1) * spacing, i);
            int size = list.size();
            int crossSize = 0;
            float totalWeight = 0.0f;
            for (int k = 0; k < size; k++) {
                MeasuredChild child = (MeasuredChild) list.get(k);
                float weight = LayoutWeights.m(LayoutWeights.k(child));
                if (weight == 0.0f) {
                    int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                    int mainSize = Math.min(child.c(Integer.MAX_VALUE), remaining);
                    used += mainSize;
                    crossSize = Math.max(crossSize, child.W(mainSize));
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                }
            }
            int weightUnit;
            if (totalWeight == 0.0f) {
                weightUnit = 0;
            } else if (i == Integer.MAX_VALUE) {
                weightUnit = Integer.MAX_VALUE;
            } else {
                weightUnit = Math.round(Math.max(i - used, 0) / totalWeight);
            }
            for (int k = 0; k < list.size(); k++) {
                MeasuredChild child = (MeasuredChild) list.get(k);
                float weight = LayoutWeights.m(LayoutWeights.k(child));
                if (weight > 0.0f) {
                    crossSize = Math.max(crossSize, child.W(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
                }
            }
            result = crossSize;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy tf = (ColumnMeasurePolicy) obj;
        return this.verticalArrangement.equals(tf.verticalArrangement) && this.horizontalAlignment.equals(tf.horizontalAlignment);
    }

    @Override
    public final int hashCode() {
        // Mixes the alignment's bias with the arrangement hash using the multiplier 31.
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override
    public final int crossPosition(Placeable placeable, int crossSize) {
        // The cross offset comes from the placeable's width and the column's cross size, always in
        // left-to-right direction.
        return this.horizontalAlignment.align(placeable.width, crossSize, LayoutDirection.Ltr);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColumnMeasurePolicy(verticalArrangement=");
        sb.append(this.verticalArrangement);
        sb.append(", horizontalAlignment=");
        sb.append(this.horizontalAlignment);
        sb.append(')');
        return sb.toString();
    }
}
