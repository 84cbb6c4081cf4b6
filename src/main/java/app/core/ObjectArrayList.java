/*
 * Adapts an androidx MutableObjectList to java.util.List, so it can be passed where a standard
 * mutable list is expected. Most calls forward directly to the backing list. get, set and
 * remove(int) check the index before acting, while lastIndexOf, containsAll, removeAll and
 * retainAll are written out here over the backing list. Iterators and sublists are separate
 * wrappers over this list.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.core.ObjectListKt;
import androidx.collection.MutableObjectList;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A List view that reads and writes the MutableObjectList: backing.content holds the elements and backing._size is
 * the size.
 */
public final class ObjectArrayList implements List, KMutableList {

    public final MutableObjectList backing;

    public ObjectArrayList(final MutableObjectList backing) {
        this.backing = backing;
    }

    @Override
    public final void add(final int n, final Object o) {
        this.backing.add(n, o);
    }

    @Override
    public final boolean add(final Object o) {
        this.backing.add(o);
        // Always returns true, because an append always changes the list.
        return true;
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        return this.backing.addAll(n, collection);
    }

    @Override
    public final boolean addAll(final Collection collection) {
        // Appends at index _size, the current size.
        return this.backing.addAll(this.backing._size, (Collection)collection);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.backing.contains(o);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        final MutableObjectList backing = this.backing;
        final Iterator iterator = ((Collection)collection).iterator();
        while (iterator.hasNext()) {
            // Returns false at the first element that is not found. An empty collection returns
            // true.
            if (!backing.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(final int n) {
        // content is read directly, so the index is validated first.
        ObjectListKt.checkIndex(n, (List)this);
        return this.backing.content[n];
    }

    @Override
    public final int indexOf(final Object o) {
        return this.backing.indexOf(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ObjectListIterator(0, (List)this);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        final MutableObjectList backing = this.backing;
        int n = backing._size;
        // Scans from the last element down. For example, size 3 holding [a, b, a] with o = a
        // returns 2. An empty list or no match returns -1, and a null o matches a null element.
        if (0 < n--) {
            while (!Intrinsics.areEqual(o, backing.content[n])) {
                if (--n >= 0) {
                    continue;
                }
                n = -1;
                break;
            }
        }
        else {
            n = -1;
        }
        return n;
    }

    @Override
    public final ListIterator listIterator() {
        return new ObjectListIterator(0, (List)this);
    }

    @Override
    public final ListIterator listIterator(final int n) {
        return new ObjectListIterator(n, (List)this);
    }

    @Override
    public final Object remove(final int n) {
        ObjectListKt.checkIndex(n, (List)this);
        return this.backing.removeAt(n);
    }

    @Override
    public final boolean remove(final Object o) {
        return this.backing.remove(o);
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        final MutableObjectList backing = this.backing;
        boolean removed = false;
        // Makes one remove call per element of the collection, so duplicates in it remove further
        // occurrences. Returns true only if the size changed, and returns false at once for an
        // empty collection.
        if (!collection.isEmpty()) {
            final int size = backing._size;
            for (final Object o : collection) {
                backing.remove(o);
            }
            if (size != backing._size) {
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        final MutableObjectList backing = this.backing;
        final int size = backing._size;
        // Walks backward so that removeAt never shifts an index not yet visited. For example,
        // retaining {b} in [a, b, c] removes index 2, then index 0.
        for (int i = size - 1; -1 < i; i--) {
            if (!collection.contains(backing.content[i])) {
                backing.removeAt(i);
            }
        }
        return size != backing._size;
    }

    @Override
    public final Object set(final int n, final Object o) {
        ObjectListKt.checkIndex(n, (List)this);
        // Overwrites the slot in place and returns the old element. The size does not change.
        final Object[] a = this.backing.content;
        final Object o2 = a[n];
        a[n] = o;
        return o2;
    }

    @Override
    public final int size() {
        return this.backing._size;
    }

    @Override
    public final List subList(final int n, final int n2) {
        ObjectListKt.checkSubIndex((List)this, n, n2);
        // The sublist reads through this list rather than copying it.
        return new ObjectSubList((List)this, n, n2);
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms use generic Collection conversion over this list.
        return AppUtils3.toObjectArray((Collection)this);
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        return AppUtils3.toTypedArray((Collection)this, array);
    }
}
