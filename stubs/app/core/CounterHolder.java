// Stand-in for Kotlin's Ref.IntRef (a captured mutable int), renamed; value is its element.
package app.core;

import java.io.Serializable;

public final class CounterHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
