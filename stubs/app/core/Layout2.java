// Stand-in for Compose foundation's RowColumnMeasurePolicy under the name its callers use (rememberRowMeasurePolicy
// builds it from a horizontal arrangement and a vertical alignment; columnMeasurePolicy makes the vertical kind).
package app.core;

public class Layout2 extends ButtonLayout {
    /** A row's policy: children along x, laid out by the arrangement, aligned vertically. */
    public Layout2(Object horizontalArrangement, Object verticalAlignment) {
        super(false, horizontalArrangement, verticalAlignment);
    }

    public Layout2(boolean vertical, Object arrangement, Object alignment) {
        super(vertical, arrangement, alignment);
    }
}
