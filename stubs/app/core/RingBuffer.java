// Stand-in for Kotlin's internal kotlin.collections.RingBuffer, renamed: a fixed-capacity circular list.
package app.core;

import java.util.AbstractList;

public final class RingBuffer extends AbstractList {
    public final Object[] buffer;
    public final int capacity;
    public int startIndex;
    public int count;

    public RingBuffer(int capacity) {
        this.buffer = new Object[capacity];
        this.capacity = capacity;
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.count);
        }
        return this.buffer[(this.startIndex + index) % this.capacity];
    }

    public boolean isFull() {
        return this.count == this.capacity;
    }

    @Override
    public boolean add(Object element) {
        if (isFull()) {
            throw new IllegalStateException("ring buffer is full");
        }
        this.buffer[(this.startIndex + this.count) % this.capacity] = element;
        this.count++;
        this.modCount++;
        return true;
    }

    /** Drops the n oldest elements. */
    public void removeFirst(int n) {
        // Kotlin's RingBuffer throws IllegalArgumentException unless 0 <= n <= size; here a
        // negative n drops nothing and a larger n empties the buffer.
        for (int i = 0; i < n && this.count > 0; i++) {
            this.buffer[this.startIndex] = null;
            this.startIndex = (this.startIndex + 1) % this.capacity;
            this.count--;
        }
        this.modCount++;
    }
}
