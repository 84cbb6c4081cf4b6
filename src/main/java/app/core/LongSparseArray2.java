/*
 * Keeps a map from long keys to values in parallel arrays, with the first size keys in ascending
 * order. indexOfKey binary-searches those keys. put never changes this instance: it builds and
 * returns a new one with the extra entry merged in at its sorted place, and it leaves out every
 * entry whose value is null.
 */
package app.core;

public final class LongSparseArray2 {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseArray2(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        int high = this.size - 1;
        // An empty array returns -1 straight away.
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        if (high == 0) {
            long first = keys[0];
            if (first == key) {
                return 0;
            }
            return first > key ? -2 : -1;
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // Only the sign of diff matters here: a negative diff moves the search right, a
            // positive diff moves it left, and zero is a hit.
            long diff = keys[mid] - key;
            if (diff < 0) {
                low = mid + 1;
            } else {
                if (diff <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // When the key is not found, low is its insertion point. For keys [10, 20, 30] and a
        // search for 25, the search ends with low = 2 and returns -3.
        return -(low + 1);
    }

    public final LongSparseArray2 put(long key, Object value) {
        Object[] values = this.values;
        // Only non-null values count, across the whole values array, so the new arrays have room
        // for those entries plus the new one.
        int count = 0;
        for (Object current : values) {
            if (current != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        // If there are no non-null values, the result holds the new entry alone.
        if (newSize <= 1) {
            newKeys[0] = key;
            newValues[0] = value;
        } else {
            long[] keys = this.keys;
            int size = this.size;
            int target = 0;
            int source = 0;
            while (true) {
                // Non-null entries whose keys are not above the new key are copied in order. At
                // the first greater key, the new entry is written at that point and the loop stops
                // without advancing source.
                if (target >= newSize || source >= size) {
                    break;
                }
                long currentKey = keys[source];
                Object currentValue = values[source];
                if (currentKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[target] = currentKey;
                    newValues[target] = currentValue;
                    target++;
                }
                source++;
            }
            // If no greater key was found, the new entry goes last at index count. For example,
            // putting 30 into [10, 20] copies both and places 30 at index 2.
            if (source == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // The rest is copied after the inserted entry, starting with the key that stopped
                // the loop. Putting 15 into [10, 20] writes 10, then 15, then 20.
                while (target < newSize) {
                    long remainingKey = keys[source];
                    Object remainingValue = values[source];
                    if (remainingValue != null) {
                        newKeys[target] = remainingKey;
                        newValues[target] = remainingValue;
                        target++;
                    }
                    source++;
                }
            }
        }
        return new LongSparseArray2(newSize, newKeys, newValues);
    }
}
