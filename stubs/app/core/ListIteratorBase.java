// Stand-in for kotlinx.collections.immutable's AbstractListIterator, renamed: a list iterator over an index
// in [0, size]; subclasses read the elements, the mutating calls are unsupported unless overridden.
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ListIteratorBase<E> implements ListIterator<E> {
    public int index;
    public int size;

    public ListIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    public final void checkHasNext() {
        if (!hasNext()) throw new NoSuchElementException();
    }

    public final void checkHasPrevious() {
        if (!hasPrevious()) throw new NoSuchElementException();
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
