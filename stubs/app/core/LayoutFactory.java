// Stand-in for Compose foundation's Row measure policy (RowMeasurePolicy) under a renamed name: measured as
// ButtonLayout does for a row.
package app.core;

import java.util.List;

public final class LayoutFactory {
    public final ButtonLayout layout;

    public LayoutFactory(Object horizontalArrangement, Object verticalAlignment) {
        this.layout = new ButtonLayout(false, horizontalArrangement, verticalAlignment);
    }

    public MeasureResult measure(Object scope, List measurables, long constraints) {
        return layout.measure(scope, measurables, constraints);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutFactory && ((LayoutFactory) o).layout.equals(layout);
    }

    @Override
    public int hashCode() {
        return layout.hashCode();
    }

    /** rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment): a row's measure policy. */
    public static Layout2 remember(Object horizontalArrangement, Object verticalAlignment, UiComposer composer, int changed) {
        return new Layout2(horizontalArrangement, verticalAlignment);
    }
}
