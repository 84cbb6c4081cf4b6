package app.core;

/** A loaded value (none: EMPTY). */
public final class ResultValue {
    public static final ResultValue EMPTY = new ResultValue(null);
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
