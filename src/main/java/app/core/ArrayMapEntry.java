/*
 * A live Map.Entry view onto one slot of an ArrayBackedMap. Key and value are read from the map's
 * keys and values arrays at a fixed index on every call, so the entry reflects later changes to
 * that slot. Equality and hashing follow the Map.Entry contract, and setValue writes back into the
 * map's values array.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayMapEntry implements Map.Entry, IterableMarker {
    public final ArrayBackedMap map;
    public final int index;

    public ArrayMapEntry(ArrayBackedMap map, int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        ArrayBackedMap backingMap = this.map;
        Object[] objArr = backingMap.values;
        // The values array can still be null when no value has been stored yet; checkNotNull
        // throws rather than returning null.
        Intrinsics.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        Object key = getKey();
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        // The result is the key hash XOR the value hash, with null counting as 0, as Map.Entry
        // requires. For example, a key hash of 6 and a value hash of 3 give 5.
        return i ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        ArrayBackedMap backingMap = this.map;
        // The mutability check runs before the values array is allocated or written.
        backingMap.ensureMutable();
        Object[] objArr = backingMap.values;

        // The values array is created lazily on the first write and sized to keys.length, so every
        // key index is valid in it.
        if (objArr == null) {
            int capacity = backingMap.keys.length;
            if (capacity < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            objArr = new Object[capacity];

            backingMap.values = objArr;
        }
        int i = this.index;
        // The previous value is returned; for a freshly allocated array this is null.
        Object obj2 = objArr[i];
        objArr[i] = obj;

        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
