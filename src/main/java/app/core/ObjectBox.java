/*
 * Mutable, serializable holder for one value; toString prints null as "null".
 */
package app.core;

import java.io.Serializable;

public final class ObjectBox implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
