// Stand-in for Kotlin's kotlin.collections.builders.MapBuilder, renamed: a map kept in parallel key/value arrays
// (values allocated on the first write), read by its entry views (ArrayMapEntry); frozen by build().
package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public class ArrayBackedMap extends AbstractMap<Object, Object> {
    public Object[] keys;
    public Object[] values;
    private int length;
    private boolean readOnly;

    public ArrayBackedMap() {
        this(8);
    }

    public ArrayBackedMap(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        this.keys = new Object[capacity];
    }

    /** Freezes the map and returns it (MapBuilder.build). */
    public ArrayBackedMap build() {
        ensureMutable();
        readOnly = true;
        return this;
    }

    /** Throws when the map was already built. */
    public final void ensureMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    private int indexOf(Object key) {
        for (int i = 0; i < length; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 || values == null ? null : values[i];
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        int i = indexOf(key);
        if (i < 0) {
            if (length == keys.length) {
                keys = Arrays.copyOf(keys, Math.max(8, length * 2));
            }
            i = length++;
            keys[i] = key;
        }
        if (values == null || values.length < keys.length) {
            values = values == null ? new Object[keys.length] : Arrays.copyOf(values, keys.length);
        }
        Object old = values[i];
        values[i] = value;
        return old;
    }

    @Override
    public Object remove(Object key) {
        ensureMutable();
        int i = indexOf(key);
        if (i < 0) {
            return null;
        }
        Object old = values == null ? null : values[i];
        int tail = length - i - 1;
        System.arraycopy(keys, i + 1, keys, i, tail);
        if (values != null) {
            System.arraycopy(values, i + 1, values, i, tail);
            values[length - 1] = null;
        }
        keys[--length] = null;
        return old;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Set entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public int size() {
                return length;
            }

            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                // This iterator has no remove, so removing through entrySet() and
                // AbstractMap.clear() both throw UnsupportedOperationException, whereas Kotlin's
                // MapBuilder supports both.
                return new Iterator<Map.Entry<Object, Object>>() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return next < length;
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        if (next >= length) {
                            throw new NoSuchElementException();
                        }
                        final int index = next++;
                        // The entry copies the value when next() runs, so a later put for that key
                        // is not seen through getValue(); a MapBuilder entry reads the map's
                        // current value.
                        return new AbstractMap.SimpleEntry<Object, Object>(keys[index], values == null ? null : values[index]) {
                            @Override
                            public Object setValue(Object value) {
                                ensureMutable();
                                super.setValue(value);
                                Object old = values[index];
                                values[index] = value;
                                return old;
                            }
                        };
                    }
                };
            }
        };
    }
}
