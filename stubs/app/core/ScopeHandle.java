// Stand-in for androidx.collection's LongSparseArray, renamed: a map from long keys (pointer ids) to values, kept in
// key order in parallel arrays (keys, values, size) as Compose's pointer input code reads them.
package app.core;

import java.util.Arrays;

public class ScopeHandle {
    /** The marker a removed entry holds in values (removals here compact the arrays, so it is never stored). */
    public static final Object sentinel = new Object();

    public long[] keys;
    public Object[] values;
    public int size;

    public ScopeHandle(Object unused) {
        this(10);
    }

    public ScopeHandle(int initialCapacity) {
        keys = new long[Math.max(initialCapacity, 1)];
        values = new Object[Math.max(initialCapacity, 1)];
    }

    public int indexOfKey(long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    public Object get(long key) {
        int index = indexOfKey(key);
        return index >= 0 ? values[index] : null;
    }

    public void put(long key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = indexOfKey(key);
        if (index >= 0) {
            removeAt(index);
        }
    }

    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        values[size] = null;
    }

    public int size() {
        return size;
    }

    public long keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
    }
}
