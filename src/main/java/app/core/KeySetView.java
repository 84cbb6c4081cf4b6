/*
 * Exposes the keys of an ArrayMapWithKeys as a live java.util.Set that reads and removes through
 * to that map and refuses additions. Membership, bulk removal and retention are passed to the
 * map's key methods. Equality, hashing and array copying walk the map's slots by index through
 * keyAt, from 0 to size - 1. No keys are copied, so a change made through the map shows up here at
 * once.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    /**
     * The backing map; every query and removal goes to it, and the view keeps no state of its own.
     */
    public final ArrayMapWithKeys map;

    public KeySetView(ArrayMapWithKeys arrayMapWithKeys) {
        this.map = arrayMapWithKeys;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object element) {
        // A key cannot be added here without a value, so both add methods throw.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        // Clearing the view empties the whole map, values included.
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object other) {
        boolean result;
        ArrayMapWithKeys arrayMapWithKeys = this.map;
        if (this == other) {
            result = true;
        } else {
            if (other instanceof Set) {
                try {
                    // Equal sizes plus every element of the other set being a key means the sets
                    // match. If a null or wrongly typed element makes containsAllKeys throw, the
                    // exception is caught and the sets count as unequal.
                    if (arrayMapWithKeys.size == ((Set) other).size() && arrayMapWithKeys.containsAllKeys((Collection) other)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
            result = false;
        }
        return result;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        int hashCode;
        ArrayMapBase arrayMapBase = this.map;
        int sum = 0;
        // Sums the key hashes, counting null as 0, which is the Set hashCode rule; e.g. keys "a"
        // and null give "a".hashCode() + 0. Walking backward does not change the sum.
        for (int index = arrayMapBase.size - 1; index >= 0; index--) {
            Object keyAt = arrayMapBase.keyAt(index);
            if (keyAt == null) {
                hashCode = 0;
            } else {
                hashCode = keyAt.hashCode();
            }
            sum += hashCode;
        }
        return sum;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        return new KeyIterator(this.map, 0);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object element) {
        ArrayMapWithKeys arrayMapWithKeys = this.map;
        // A negative index means the element is not a key, so nothing is removed and false is
        // returned.
        int indexOf = arrayMapWithKeys.indexOf(element);
        if (indexOf >= 0) {
            arrayMapWithKeys.removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        ArrayMapWithKeys arrayMapWithKeys = this.map;
        Object[] array = new Object[arrayMapWithKeys.size];
        for (int i = 0; i < arrayMapWithKeys.size; i++) {
            array[i] = arrayMapWithKeys.keyAt(i);
        }
        return array;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] array) {
        ArrayMapWithKeys arrayMapWithKeys = this.map;
        int size = arrayMapWithKeys.size;
        // A too-small array is replaced by a new one of the same component type with exactly size
        // slots; otherwise the caller's array is filled in place.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = arrayMapWithKeys.keyAt(i);
        }
        // When there is room to spare, the slot just after the last key is set to null; e.g.
        // length 5 with 3 keys nulls index 3.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
