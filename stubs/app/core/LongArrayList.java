// Stand-in for androidx.collection's MutableLongList, renamed: a growable list of primitive longs.
package app.core;

import java.util.Arrays;

public final class LongArrayList {
    private long[] content;
    private int size;

    public LongArrayList(int initialCapacity) {
        // A negative capacity becomes zero here; androidx's MutableLongList throws on it instead.
        this.content = new long[Math.max(initialCapacity, 0)];
    }

    public boolean add(long value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = value;
        return true;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public int getSize() {
        return size;
    }
}
