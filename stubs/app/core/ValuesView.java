// Stand-in for AndroidX collection's ArrayMap values view: a live collection of the map's values.
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValuesView extends AbstractCollection {
    public final ArrayMapBase map;

    public ValuesView(ArrayMapBase map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(map, 1);
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object value) {
        return map.indexOfValue(value) >= 0;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
