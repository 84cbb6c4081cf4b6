// Stand-in for Compose foundation's EmptyBoxMeasurePolicy (the policy of a Box with no content), renamed: the node
// takes the minimum size of its constraints and places nothing.
package app.core;

import java.util.List;

public final class BoxPolicies {
    public static final BoxPolicies EMPTY = new BoxPolicies();

    private BoxPolicies() {
    }

    public MeasureResult measure(Object scope, List measurables, long constraints) {
        return new MeasureResult.Layout(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), null, null, null);
    }

    /** SimpleLayout's policy: every child measured with the incoming constraints, placed at the top start. */
    public static final LayoutPolicy SIMPLE = new LayoutPolicy(Alignments.topStart, true);
}
