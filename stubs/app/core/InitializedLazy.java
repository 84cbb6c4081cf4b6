// Stand-in for Kotlin's InitializedLazyImpl (renamed): a lazy value that already holds its value, what a lazy serializes to.
package app.core;

import java.io.Serializable;

public final class InitializedLazy implements Serializable {
    private final Object value;

    public InitializedLazy(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
