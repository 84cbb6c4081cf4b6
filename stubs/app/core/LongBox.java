// Stand-in for a composition local's default that holds one long value, renamed.
package app.core;

public final class LongBox {
    public long value;

    public LongBox(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongBox && ((LongBox) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
