package app.core;

/**
 * Column measure policy of the theme components: columnMeasurePolicy(verticalArrangement, horizontalAlignment).
 * It lives beside ColumnMeasurePolicy, which it returns.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasurePolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return new ColumnMeasurePolicy((Vertical) verticalArrangement, (HorizontalAlignment) horizontalAlignment);
    }
}
