// Stand-in for the list iterator of Kotlin's reversed read-only list view (ReversedListReadOnly), renamed; walks the view by index.
package app.core;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReversedListIterator implements ListIterator {
    private final List view;
    private int index;

    public ReversedListIterator(List view, int index) {
        if (index < 0 || index > view.size()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + view.size() + "].");
        }
        this.view = view;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < view.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return view.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return view.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
