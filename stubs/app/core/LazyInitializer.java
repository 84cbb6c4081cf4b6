// Stand-in for a renamed Compose value object holding the int it was made from (LazyHolder's initial state).
package app.core;

public final class LazyInitializer {
    public final int value;

    public LazyInitializer(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LazyInitializer && ((LazyInitializer) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
