// Stand-in for androidx.collection's MutableIntSet, renamed: a growable set of int ids (here semantics node ids).
package app.core;

import java.util.LinkedHashSet;

public final class MutableNodeIdSet implements NodeIdSet {
    private final LinkedHashSet<Integer> ids = new LinkedHashSet<>();

    /** Adds id; true when it was not in the set yet. */
    public boolean add(int id) {
        return ids.add(id);
    }

    @Override
    public boolean contains(int id) {
        return ids.contains(id);
    }

    public int getSize() {
        return ids.size();
    }
}
