/*
 * Index-addressed object store that grows on writes past its end and returns null for reads past
 * its end. Growth copies every slot into a larger AtomicReferenceArray and then swaps the volatile
 * reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int length() {
        return this.array.length();
    }

    public final void set(int i, Object value) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (i < length) {
            current.set(i, value);
            return;
        }
        int newSize = i + 1;
        // New size is the larger of i + 1 and double the old length: length 4 with set(5) gives 8,
        // with set(10) gives 11, and length 0 with set(0) gives 1.
        if (newSize < length * 2) {
            newSize = length * 2;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newSize);
        for (int i3 = 0; i3 < length; i3++) {
            grown.set(i3, current.get(i3));
        }
        grown.set(i, value);
        this.array = grown;
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> current = this.array;
        if (i < current.length()) {
            return current.get(i);
        }
        return null;
    }
}
