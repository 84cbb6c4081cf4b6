// Stand-in for Guava's SortedIterable (a collection sorted by a known comparator, as ImmutableSortedSet), renamed:
// d is the comparator it is sorted by.
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SortedIterable extends AbstractCollection {
    public final Comparator d;
    private final List items;

    public SortedIterable(Comparator comparator, Collection items) {
        this.d = comparator;
        this.items = new ArrayList(items);
        this.items.sort(comparator);
    }

    public Comparator comparator() {
        return d;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
