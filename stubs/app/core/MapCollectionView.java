// Stand-in for AndroidX collection's ArrayMap entry set: a live set of the map's entries (kind 2, as
// called); an entry's setValue writes through to the map.
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class MapCollectionView extends AbstractSet {
    public final ArrayMapBase map;
    public final int kind;

    public MapCollectionView(ArrayMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public void clear() {
        map.clear();
    }

    /**
     * Every kind gives this entry iterator, because the kind field is never read. A view built for
     * another kind still yields Map.Entry objects, unlike ArrayMap, whose keySet and values views
     * yield keys and values.
     */
    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int index = -1;
            private boolean canRemove;

            @Override
            public boolean hasNext() {
                return index + 1 < map.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                index++;
                canRemove = true;
                final int at = index;
                return new Map.Entry() {
                    @Override
                    public Object getKey() {
                        return map.keyAt(at);
                    }

                    @Override
                    public Object getValue() {
                        return map.valueAt(at);
                    }

                    @Override
                    public Object setValue(Object value) {
                        return map.setValueAt(at, value);
                    }

                    @Override
                    public boolean equals(Object other) {
                        return other instanceof Map.Entry
                                && Objects.equals(getKey(), ((Map.Entry) other).getKey())
                                && Objects.equals(getValue(), ((Map.Entry) other).getValue());
                    }

                    @Override
                    public int hashCode() {
                        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
                    }

                    @Override
                    public String toString() {
                        return getKey() + "=" + getValue();
                    }
                };
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                map.removeAt(index);
                index--;
                canRemove = false;
            }
        };
    }
}
