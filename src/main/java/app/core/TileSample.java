package app.core;

/**
 * A brightness grid sampled from one text line's box in a frame: columns by rows average values,
 * row-major, compared later to tell whether the region changed.
 */
public final class TileSample {
    public final TextBox box;
    public final int columns;
    public final int rows;
    public final int[] values;

    public TileSample(TextBox box, int columns, int rows, int[] values) {
        this.box = box;
        this.columns = columns;
        this.rows = rows;
        this.values = values;
    }
}
