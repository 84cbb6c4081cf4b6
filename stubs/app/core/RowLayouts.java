// Stand-in for Compose foundation's RowKt.rowMeasurePolicy, renamed.
package app.core;

public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * Builds a new policy on each call and ignores composer and changed; Compose remembers its
     * policy.
     */
    public static RowPolicy policy(Object horizontalArrangement, Object verticalAlignment, UiComposer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
