// Stand-in for androidx.collection's MutableLongObjectMap, renamed: long keys to values in open-addressed arrays.
package app.core;

import java.util.Arrays;

public final class SelectionMap {
    public long[] keys;
    public Object[] values;
    private boolean[] used;
    public int size;

    public SelectionMap() {
        this(6);
    }

    /**
     * Capacity is the smallest power of two that is at least 8 and at least twice initialCapacity
     * (6 gives 12, so 16). androidx.collection instead uses capacities of the form 2^n−1.
     */
    public SelectionMap(int initialCapacity) {
        int capacity = 8;
        while (capacity < initialCapacity * 2) {
            capacity <<= 1;
        }
        keys = new long[capacity];
        values = new Object[capacity];
        used = new boolean[capacity];
    }

    private int slotOf(long key) {
        int hash = Long.hashCode(key) * -862048943;
        return (hash ^ (hash << 16)) & (keys.length - 1);
    }

    /** The slot holding key, or -1. */
    public int findKeyIndex(long key) {
        int mask = keys.length - 1;
        for (int i = slotOf(key), n = 0; n < keys.length; i = (i + 1) & mask, n++) {
            if (!used[i]) {
                return -1;
            }
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    /** The slot to store key in: its present slot, or a newly taken one (the caller writes keys/values there). */
    public int findInsertIndex(long key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        // Grows as soon as more than half of the slots would be used (the 5th key in 8 slots).
        // androidx.collection's scatter maps fill to about seven eighths before they resize.
        if ((size + 1) * 2 > keys.length) {
            grow();
        }
        int mask = keys.length - 1;
        int i = slotOf(key);
        while (used[i]) {
            i = (i + 1) & mask;
        }
        used[i] = true;
        keys[i] = key;
        size++;
        return i;
    }

    private void grow() {
        long[] oldKeys = keys;
        Object[] oldValues = values;
        boolean[] oldUsed = used;
        keys = new long[oldKeys.length * 2];
        values = new Object[oldKeys.length * 2];
        used = new boolean[oldKeys.length * 2];
        size = 0;
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldUsed[i]) {
                int index = findInsertIndex(oldKeys[i]);
                values[index] = oldValues[i];
            }
        }
    }

    public Object get(long key) {
        int index = findKeyIndex(key);
        return index < 0 ? null : values[index];
    }

    public void set(long key, Object value) {
        int index = findInsertIndex(key);
        keys[index] = key;
        values[index] = value;
    }

    public boolean containsKey(long key) {
        return findKeyIndex(key) >= 0;
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < keys.length; i++) {
            if (used[i]) {
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(keys[i]).append('=').append(values[i]);
            }
        }
        return sb.append('}').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionMap)) {
            return false;
        }
        SelectionMap that = (SelectionMap) other;
        if (that.size != size) {
            return false;
        }
        for (int i = 0; i < keys.length; i++) {
            if (used[i] && !java.util.Objects.equals(values[i], that.get(keys[i]))) {
                return false;
            }
            if (used[i] && !that.containsKey(keys[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < keys.length; i++) {
            if (used[i]) {
                h += Long.hashCode(keys[i]) ^ java.util.Objects.hashCode(values[i]);
            }
        }
        return h;
    }

}
