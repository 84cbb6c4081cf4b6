// Stand-in for kotlinx.collections.immutable's PersistentOrderedSetIterator, renamed: walks a persistent ordered set
// from its first element, each element's Links in the map naming the one after it, for as many steps as the map
// has elements.
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class OrderedSetIterator implements Iterator {
    private final Map map;
    private Object nextElement;
    private int index;

    public OrderedSetIterator(Map map, Object firstElement) {
        this.map = map;
        this.nextElement = firstElement;
    }

    @Override
    public boolean hasNext() {
        return index < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = nextElement;
        index++;
        Links links = (Links) map.get(result);
        if (links == null) {
            throw new ConcurrentModificationException("Hash code of an element (" + result + ") has changed after it was added to the persistent set.");
        }
        nextElement = links.next;
        return result;
    }
}
