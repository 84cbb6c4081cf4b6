// Stand-in for Guava's ImmutableListMultimap (ImmutableMultimap), renamed: a read-only multimap over a map of
// key -> collection of values, with its total value count.
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class BaseEntry implements Serializable {
    /** key -> collection of values (an immutable map). */
    public final transient Object map;
    public final transient int size;

    public BaseEntry(Object map, int size) {
        this.map = map;
        this.size = size;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Collection get(Object key) {
        Object values = map instanceof Map ? ((Map) map).get(key) : null;
        return values instanceof Collection ? (Collection) values : Collections.emptyList();
    }
}
