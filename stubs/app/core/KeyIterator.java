// Stand-in for AndroidX collection's index-based ArrayMap iterators (R8 joined them; kind 0 gives the keys,
// any other kind the values); remove goes back to the map.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class KeyIterator implements Iterator {
    public final ArrayMapBase map;
    public final int kind;
    private int index;
    private boolean canRemove;

    public KeyIterator(ArrayMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = kind == 0 ? map.keyAt(index) : map.valueAt(index);
        index++;
        canRemove = true;
        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        map.removeAt(index);
        canRemove = false;
    }
}
