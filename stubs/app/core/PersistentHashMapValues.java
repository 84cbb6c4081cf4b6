// Stand-in for kotlinx.collections.immutable's PersistentHashMapValues, renamed: the read-only values view of a persistent map, walked through its entries.
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads size, membership and values straight from the wrapped map, which in this stub may be any
 * java.util.Map rather than only a persistent one.
 */
public final class PersistentHashMapValues extends AbstractCollection {
    public final Map map;

    public PersistentHashMapValues(Map map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }
        };
    }
}
