/*
 * Read-only random-access List base whose subclasses supply size() and get(). Lookups, equality,
 * hashing, iteration and slicing are all built from those two calls, and the index-based mutators
 * here throw UnsupportedOperationException. Serialization goes through a SerializedForm proxy, and
 * empty results reuse shared empty instances.
 */
package app.core;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    public static final IndexedListIterator emptyIterator = new IndexedListIterator(new ArrayImmutableList(AbstractImmutableCollection.EMPTY_ARRAY, 0), 0);

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * A zero length returns the shared EMPTY list. Otherwise the array goes to ArrayImmutableList
     * with readInt as its element count.
     */
    public static ArrayImmutableList createFromArray(int readInt, Object[] objArr) {
        if (readInt == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(objArr, readInt);
    }

    /**
     * Rejects direct deserialization, so a stream must carry the SerializedForm proxy that
     * writeReplace produces.
     */
    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    /**
     * Precondition: the array length must be at least size(). Returns how many slots were filled.
     */
    @Override
    public int copyToArray(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Lists of different size are unequal at once. A RandomAccess list is compared by index,
        // and any other list by stepping two iterators together.
        if ((obj instanceof List) && size() == ((List) obj).size()) {
            if (obj instanceof RandomAccess) {
                List list = (List) obj;
                for (int i = 0; i < size(); i++) {
                    if (!Intrinsics.areEqual(get(i), list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            Iterator it = iterator();
            Iterator otherIt = ((List) obj).iterator();
            while (it.hasNext()) {
                if (!otherIt.hasNext() || !Intrinsics.areEqual(it.next(), otherIt.next())) {
                    return false;
                }
            }
            // Also fails if the other iterator still has elements left.
            return true ^ otherIt.hasNext();
        }
        return false;
    }

    @Override
    public final TypedListIterator typedListIterator() {
        return listIterator(0);
    }

    @Override
    public final int hashCode() {
        // Computes the standard List hash, h = 31 * h + element hash, starting at 1; the double
        // complement leaves the value unchanged. For one element with hash 5: 31 * 1 + 5 = 36.
        int size = size();
        int i = 1;
        for (int index = 0; index < size; index++) {
            i = ~(~((get(index).hashCode() + (i * 31))));
        }
        return i;
    }

    @Override
    public final IndexedListIterator listIterator(int i) {
        IndexChecks.checkIndex(i, size());
        // Every empty list gets the one shared emptyIterator instead of a new object.
        return isEmpty() ? emptyIterator : new IndexedListIterator(this, i);
    }

    @Override
    public int indexOf(Object obj) {
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    public BaseImmutableList reverse() {
        return size() <= 1 ? this : new ReversedImmutableList(this);
    }

    @Override
    public BaseImmutableList subList(int fromIndex, int toIndex) {
        // A range covering the whole list returns this, an empty range returns the shared EMPTY
        // list, and anything else returns a view starting at fromIndex. For example, subList(2, 5)
        // on ten elements gives a view of length 3.
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new SubImmutableList(this, fromIndex, length);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj != null) {
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm(toArray(AbstractImmutableCollection.EMPTY_ARRAY));
    }
}
