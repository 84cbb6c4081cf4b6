// Stand-in for Guava's ImmutableCollection, renamed: a read-only collection whose iterator cannot remove; the
// mutators throw.
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** The iterator, as an UnmodifiableIterator. */
    public abstract TypedListIterator typedListIterator();

    @Override
    public Iterator iterator() {
        return typedListIterator();
    }

    /** Copies the elements into array from slot 0; returns how many. */
    public int copyToArray(Object[] array) {
        int i = 0;
        for (Object element : this) {
            array[i++] = element;
        }
        return i;
    }

    /** Whether this is a view over part of a larger structure (Guava's isPartialView). */
    public boolean isPartialView() {
        return false;
    }

    /** The serialized form: the elements as a list. */
    public Object writeReplace() {
        return new SerializedForm(toArray(EMPTY_ARRAY));
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
