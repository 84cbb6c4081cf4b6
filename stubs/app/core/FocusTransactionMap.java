// Stand-in for androidx.collection's MutableScatterMap, renamed: an open-addressing hash map whose control bytes
// sit in metadata (8 a group; below 0x80 a full slot, 0x80 empty, 0xFE deleted, 0xFF the end sentinel), so
// callers can scan full slots group by group as ScatterMap.forEach does.
package app.core;

import java.util.Arrays;

public class FocusTransactionMap {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;

    /** ScatterMapKt's EmptyGroup: the metadata of a map with no slots (one empty group, then the end sentinel). */
    public static final long[] empty = {0x80808080808080FFL, -1L};

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int capacity;
    public int size;
    private int growthLimit;

    public FocusTransactionMap() {
        this(6);
    }

    public FocusTransactionMap(int initialCapacity) {
        init(normalizeCapacity(Math.max(initialCapacity, 6) * 8 / 7 + 1));
    }

    private static int normalizeCapacity(int n) {
        int c = 7;
        while (c < n) {
            c = c * 2 + 1;
        }
        return c;
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        metadata = new long[(newCapacity + 1 + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        writeByte(newCapacity, SENTINEL);
        growthLimit = newCapacity == 7 ? 6 : newCapacity - newCapacity / 8;
    }

    private int readByte(int index) {
        return (int) ((metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF);
    }

    private void writeByte(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * -862048943;
        return h ^ (h << 16);
    }

    /** Index of key's slot, or -1. */
    public int findKeyIndex(Object key) {
        int h = hash(key);
        int h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        // Probes one slot at a time and wraps past the sentinel to slot 0, stopping after capacity
        // probes, whereas MutableScatterMap probes 8-slot groups with quadratic steps, so keys can
        // land in other slots than the library would put them.
        for (int probes = 0; probes < capacity; probes++) {
            int b = readByte(index);
            if (b == EMPTY) {
                return -1;
            }
            if (b == h2 && java.util.Objects.equals(keys[index], key)) {
                return index;
            }
            index = (index + 1) & capacity;
            if (index == capacity) {
                index = 0;
            }
        }
        return -1;
    }

    /** The slot of key, or the inverted index of a newly taken slot (already marked full) for a new key. */
    public int findInsertIndex(Object key) {
        int existing = findKeyIndex(key);
        if (existing >= 0) {
            return existing;
        }
        // Grows by doubling whenever size reaches the limit, even when a deleted slot would be
        // reused; MutableScatterMap counts only empty slots against its growth limit and may purge
        // deleted slots in place instead of growing.
        if (size >= growthLimit) {
            resize(capacity * 2 + 1);
        }
        int h = hash(key);
        int index = (h >>> 7) & capacity;
        while (true) {
            if (index == capacity) {
                index = 0;
            }
            int b = readByte(index);
            if (b == EMPTY || b == DELETED) {
                writeByte(index, h & 0x7F);
                size++;
                return ~index;
            }
            index = (index + 1) & capacity;
        }
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        init(newCapacity);
        size = 0;
        for (int i = 0; i < oldCapacity; i++) {
            int b = (int) ((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF);
            if (b < 0x80) {
                int slot = ~findInsertIndex(oldKeys[i]);
                keys[slot] = oldKeys[i];
                values[slot] = oldValues[i];
            }
        }
    }

    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public void put(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    public void set(Object key, Object value) {
        put(key, value);
    }

    public Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        return removeValueAt(index);
    }

    public Object removeValueAt(int index) {
        Object old = values[index];
        size--;
        writeByte(index, DELETED);
        keys[index] = null;
        values[index] = null;
        return old;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public int getSize() {
        return size;
    }

    public void clear() {
        size = 0;
        Arrays.fill(metadata, 0x8080808080808080L);
        writeByte(capacity, SENTINEL);
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
    }
}
