// Stand-in for Compose foundation's row measure policy, renamed; measures as ButtonLayout does.
package app.core;

import java.util.List;

public final class RowPolicy {
    public final ButtonLayout layout;

    public RowPolicy(Object arrangement, Object alignment) {
        this.layout = new ButtonLayout(false, arrangement, alignment);
    }

    public MeasureResult measure(Object scope, List measurables, long constraints) {
        return layout.measure(scope, measurables, constraints);
    }
}
