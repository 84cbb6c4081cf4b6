// Stand-in for Kotlin's kotlin.collections.ArrayDeque, renamed (its size field read directly); hands on to java.util.ArrayList.
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;

public final class BoundedDeque<E> extends AbstractList<E> implements java.util.RandomAccess {
    private final ArrayList<E> items;
    /** The element count, kept equal to size(). */
    public int size;

    public BoundedDeque() {
        this.items = new ArrayList<>();
    }

    public BoundedDeque(int initialCapacity) {
        // A negative capacity is clamped to zero here, where Kotlin's ArrayDeque throws
        // IllegalArgumentException.
        this.items = new ArrayList<>(Math.max(0, initialCapacity));
    }

    public BoundedDeque(Collection<? extends E> elements) {
        this.items = new ArrayList<>(elements);
        this.size = this.items.size();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public int size() {
        return size;
    }

    public int getSize() {
        return size;
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        size = items.size();
        modCount++;
    }

    @Override
    public E remove(int index) {
        E removed = items.remove(index);
        size = items.size();
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        items.clear();
        size = 0;
        modCount++;
    }

    public void addFirst(E element) {
        // This shifts every element (linear time), where Kotlin's circular ArrayDeque adds at the
        // front in amortized constant time.
        add(0, element);
    }

    public void addLast(E element) {
        add(size, element);
    }

    public E first() {
        if (size == 0) throw new NoSuchElementException("ArrayDeque is empty.");
        return items.get(0);
    }

    public E last() {
        if (size == 0) throw new NoSuchElementException("ArrayDeque is empty.");
        return items.get(size - 1);
    }

    public E firstOrNull() {
        return size == 0 ? null : items.get(0);
    }

    public E lastOrNull() {
        return size == 0 ? null : items.get(size - 1);
    }

    public E peekFirst() {
        return firstOrNull();
    }

    public E peekLast() {
        return lastOrNull();
    }

    public E removeFirst() {
        if (size == 0) throw new NoSuchElementException("ArrayDeque is empty.");
        return remove(0);
    }

    public E removeLast() {
        if (size == 0) throw new NoSuchElementException("ArrayDeque is empty.");
        return remove(size - 1);
    }

    public E removeFirstOrNull() {
        return size == 0 ? null : remove(0);
    }

    public E removeLastOrNull() {
        return size == 0 ? null : remove(size - 1);
    }
}
