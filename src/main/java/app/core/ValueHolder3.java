/*
 * Immutable pair of a ValueSource and an arbitrary value, with no behaviour of its own.
 */
package app.core;

public final class ValueHolder3 {
    public final ValueSource source;
    public final Object value;

    public ValueHolder3(ValueSource source, Object value) {
        this.source = source;
        this.value = value;
    }
}
