// Stand-in for AndroidX collection's SimpleArrayMap, renamed: keys kept in order of their hash codes,
// found by binary search; entries holds key and value side by side (two slots a mapping).
package app.core;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

public class ArrayMapBase {
    public int[] hashes;
    public Object[] entries;
    public int size;

    public ArrayMapBase() {
        this(0);
    }

    public ArrayMapBase(int capacity) {
        hashes = new int[Math.max(capacity, 0)];
        entries = new Object[Math.max(capacity, 0) * 2];
    }

    private int indexOf(Object key, int hash) {
        int lo = 0;
        int hi = size - 1;
        int found = -1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midHash = hashes[mid];
            if (midHash < hash) {
                lo = mid + 1;
            } else if (midHash > hash) {
                hi = mid - 1;
            } else {
                found = mid;
                break;
            }
        }
        if (found < 0) {
            return ~lo;
        }
        if (Objects.equals(key, entries[found << 1])) {
            return found;
        }
        int end = found + 1;
        for (; end < size && hashes[end] == hash; end++) {
            if (Objects.equals(key, entries[end << 1])) {
                return end;
            }
        }
        for (int i = found - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Objects.equals(key, entries[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    public int indexOf(Object key) {
        return indexOf(key, key == null ? 0 : key.hashCode());
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(value, entries[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? entries[(index << 1) + 1] : null;
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        int index = indexOf(key);
        return index >= 0 ? entries[(index << 1) + 1] : defaultValue;
    }

    public Object keyAt(int index) {
        return entries[index << 1];
    }

    public Object valueAt(int index) {
        return entries[(index << 1) + 1];
    }

    public Object setValueAt(int index, Object value) {
        Object old = entries[(index << 1) + 1];
        entries[(index << 1) + 1] = value;
        return old;
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    public int size() {
        return size;
    }

    public void clear() {
        if (size > 0) {
            hashes = new int[0];
            entries = new Object[0];
            size = 0;
        }
    }

    public void ensureCapacity(int minimumCapacity) {
        if (hashes.length < minimumCapacity) {
            int oldSize = size;
            hashes = Arrays.copyOf(hashes, minimumCapacity);
            entries = Arrays.copyOf(entries, minimumCapacity * 2);
            if (size != oldSize) {
                throw new ConcurrentModificationException();
            }
        }
    }

    public Object put(Object key, Object value) {
        int hash = key == null ? 0 : key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        int oldSize = size;
        if (oldSize >= hashes.length) {
            int grown = oldSize >= 8 ? oldSize + (oldSize >> 1) : (oldSize >= 4 ? 8 : 4);
            hashes = Arrays.copyOf(hashes, grown);
            entries = Arrays.copyOf(entries, grown * 2);
        }
        if (oldSize != size) {
            throw new ConcurrentModificationException();
        }
        if (index < oldSize) {
            System.arraycopy(hashes, index, hashes, index + 1, oldSize - index);
            System.arraycopy(entries, index << 1, entries, (index + 1) << 1, (oldSize - index) << 1);
        }
        hashes[index] = hash;
        entries[index << 1] = key;
        entries[(index << 1) + 1] = value;
        size = oldSize + 1;
        return null;
    }

    public void putAll(ArrayMapBase other) {
        for (int i = 0; i < other.size; i++) {
            put(other.keyAt(i), other.valueAt(i));
        }
    }

    public Object putIfAbsent(Object key, Object value) {
        Object current = get(key);
        return current == null ? put(key, value) : current;
    }

    public Object remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        Object old = entries[(index << 1) + 1];
        int last = size - 1;
        // Removal here never shrinks hashes or entries, whereas SimpleArrayMap reallocates smaller
        // arrays once the size falls well below capacity, so capacity here only grows until
        // clear().
        if (index < last) {
            System.arraycopy(hashes, index + 1, hashes, index, last - index);
            System.arraycopy(entries, (index + 1) << 1, entries, index << 1, (last - index) << 1);
        }
        entries[last << 1] = null;
        entries[(last << 1) + 1] = null;
        size = last;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        try {
            if (other instanceof ArrayMapBase) {
                ArrayMapBase map = (ArrayMapBase) other;
                if (size != map.size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    Object key = keyAt(i);
                    Object value = valueAt(i);
                    Object theirs = map.get(key);
                    if (!Objects.equals(value, theirs) || (value == null && !map.containsKey(key))) {
                        return false;
                    }
                }
                return true;
            }
            if (other instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) other;
                if (size != map.size()) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    Object key = keyAt(i);
                    Object value = valueAt(i);
                    if (!Objects.equals(value, map.get(key)) || (value == null && !map.containsKey(key))) {
                        return false;
                    }
                }
                return true;
            }
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            Object value = valueAt(i);
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(size * 28).append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object key = keyAt(i);
            Object value = valueAt(i);
            sb.append(key == this ? "(this Map)" : key).append('=').append(value == this ? "(this Map)" : value);
        }
        return sb.append('}').toString();
    }
}
