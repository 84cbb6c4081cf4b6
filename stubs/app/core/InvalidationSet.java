// Stand-in for androidx.collection's MutableScatterSet, renamed: an insertion-ordered set with its size in count.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class InvalidationSet {
    private final LinkedHashSet<Object> items = new LinkedHashSet<>();
    public int count;

    public boolean add(Object item) {
        boolean added = items.add(item);
        count = items.size();
        return added;
    }

    public boolean remove(Object item) {
        boolean removed = items.remove(item);
        count = items.size();
        return removed;
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean isNotEmpty() {
        return !items.isEmpty();
    }

    public void clear() {
        items.clear();
        count = 0;
    }

    /** The items in insertion order, copied so callers may change the set while going through them. */
    public List<Object> toList() {
        return new ArrayList<>(items);
    }
}
