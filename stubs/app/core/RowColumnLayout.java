// Stand-in for Compose foundation's RowColumnMeasurePolicyKt.measure: measures a row's or column's children (fixed
// ones first, then weighted ones sharing what is left), arranges them on the main axis and hands on to the policy.
package app.core;

import java.util.List;

public final class RowColumnLayout {
    private RowColumnLayout() {
    }

    public static MeasureResult j(MeasurePolicy policy, int mainMin, int crossMin, int mainMax, int crossMax, int spacing,
            MeasureScope scope, List measurables, Placeable[] placeables, int count) {
        boolean bounded = mainMax != PackedConstraints.INFINITY;
        int fixedMain = 0;
        int crossSize = 0;
        float totalWeight = 0f;
        for (int k = 0; k < count; k++) {
            Object child = measurables.get(k);
            float weight = LayoutWeights.m(LayoutWeights.k(child));
            if (weight > 0f) {
                totalWeight += weight;
                continue;
            }
            int remaining = bounded ? Math.max(0, mainMax - fixedMain) : PackedConstraints.INFINITY;
            Placeable p = placeables[k] != null ? placeables[k]
                    : ((Measurable) child).measure(policy.constraints(0, remaining, crossMax, false));
            placeables[k] = p;
            fixedMain += policy.placeableHeight(p);
            crossSize = Math.max(crossSize, policy.placeableWidth(p));
        }
        int gaps = Math.max(0, count - 1) * spacing;
        // An unbounded main axis leaves nothing for weighted children in this stub; Compose
        // instead shares out the minimum main size among them.
        int left = bounded ? Math.max(0, mainMax - fixedMain - gaps) : 0;
        int weightedMain = 0;
        for (int k = 0; k < count; k++) {
            Object child = measurables.get(k);
            Object data = LayoutWeights.k(child);
            float weight = LayoutWeights.m(data);
            if (weight <= 0f) {
                continue;
            }
            int share = totalWeight > 0f ? Math.round(left * weight / totalWeight) : 0;
            Placeable p = ((Measurable) child).measure(
                    policy.constraints(LayoutWeights.fill(data) ? share : 0, share, crossMax, true));
            placeables[k] = p;
            weightedMain += policy.placeableHeight(p);
            crossSize = Math.max(crossSize, policy.placeableWidth(p));
        }
        int used = fixedMain + weightedMain + gaps;
        int mainSize = Math.max(mainMin, bounded ? Math.min(used, mainMax) : used);
        crossSize = Math.max(crossMin, crossMax != PackedConstraints.INFINITY ? Math.min(crossSize, crossMax) : crossSize);
        int[] sizes = new int[count];
        for (int k = 0; k < count; k++) {
            sizes[k] = placeables[k] != null ? policy.placeableHeight(placeables[k]) : 0;
        }
        int[] positions = new int[count];
        policy.arrange(mainSize, scope, sizes, positions);
        return policy.place(placeables, scope, positions, mainSize, crossSize);
    }
}
