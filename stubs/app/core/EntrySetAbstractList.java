// Stand-in for Guava's ImmutableSet, renamed: a read-only set that keeps the list view (asList) it builds on first use.
package app.core;

import java.util.Set;

public abstract class EntrySetAbstractList extends AbstractImmutableCollection implements Set {
    /** The list of the elements, built on first use. */
    public transient BaseImmutableList asList;

    @Override
    public abstract TypedListIterator iterator();

    @Override
    public final TypedListIterator typedListIterator() {
        return iterator();
    }

    /** Copies the elements into dst from slot 0; returns how many. */
    public int copyIntoArray(Object[] dst) {
        return copyToArray(dst);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof Set && ((Set) other).size() == size() && containsAll((Set) other);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
