// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy, renamed.
package app.core;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy policy(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }

    /** columnMeasurePolicy under the name the area tile calls. */
    public static ColumnPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return policy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
