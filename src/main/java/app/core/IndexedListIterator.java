/*
 * Walks a BaseImmutableList in both directions by index, with position being the index the next
 * call to next would return. size is taken once at construction, so later changes in the list's
 * size are not seen. add and set always throw.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends TypedListIterator implements ListIterator {
    public final BaseImmutableList list;
    public int position;
    public final int size;

    public IndexedListIterator(BaseImmutableList list, int i) {
        int size = list.size();
        // The start index may equal size, which puts the cursor past the last element.
        IndexChecks.checkPositionIndex(i, size);
        this.size = size;
        this.position = i;
        this.list = list;
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = i + 1;
        return getItem(i);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves the cursor back before reading, so previous right after next returns the same
        // element. At position 3 of a size-3 list it returns index 2.
        int i = this.position - 1;
        this.position = i;
        return getItem(i);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
