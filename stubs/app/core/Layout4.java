// Stand-in for Compose foundation's column measure policy (ColumnKt.columnMeasurePolicy's result), under the name its
// callers use: children along y, laid out by the vertical arrangement, aligned horizontally.
package app.core;

public class Layout4 extends Layout2 {
    public Layout4(Object verticalArrangement, Object horizontalAlignment) {
        super(true, verticalArrangement, horizontalAlignment);
    }
}
