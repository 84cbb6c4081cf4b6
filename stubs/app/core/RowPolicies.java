// Stand-in for Compose foundation's RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment), renamed.
package app.core;

public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Builds a new factory on each call and ignores composer and changed; Compose remembers its
     * policy.
     */
    public static LayoutFactory rowPolicy(Object horizontalArrangement, Object verticalAlignment, UiComposer composer, int changed) {
        return new LayoutFactory(horizontalArrangement, verticalAlignment);
    }
}
