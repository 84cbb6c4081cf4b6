// Stand-in for Compose foundation's column measure policy, renamed: the vertical ButtonLayout (RowColumnMeasurePolicy).
package app.core;

public final class ColumnPolicy extends ButtonLayout {
    /** The policy itself, under the name earlier callers read. */
    public final ButtonLayout layout;

    public ColumnPolicy(Object arrangement, Object alignment) {
        super(true, arrangement, alignment);
        this.layout = this;
    }
}
