// Stand-in for Compose foundation's column measure policy, renamed; measures as ButtonLayout does.
package app.core;

import java.util.List;

public final class ColumnPolicy {
    public final ButtonLayout layout;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.layout = new ButtonLayout(true, arrangement, alignment);
    }

    public MeasureResult measure(Object scope, List measurables, long constraints) {
        return layout.measure(scope, measurables, constraints);
    }
}
