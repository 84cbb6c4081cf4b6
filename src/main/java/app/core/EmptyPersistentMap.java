/*
 * Read-only set view backed by a PersistentHashMap: size and membership come straight from the
 * map, and iteration is handed to OrderedSetIterator together with the map and root. The shared
 * EMPTY instance passes AppUtils2.THREE as both root and rootKey and wraps
 * PersistentHashMap.EMPTY.
 */
package app.core;

import java.util.Iterator;

public final class EmptyPersistentMap extends AbstractSetView implements ReadOnlySet
{
    public static final EmptyPersistentMap EMPTY;
    public final Object root;
    public final Object rootKey;
    public final PersistentHashMap node;

    static {
        Object endMarker;
        EMPTY = new EmptyPersistentMap(endMarker = AppUtils2.THREE, endMarker, PersistentHashMap.EMPTY);
    }

    public EmptyPersistentMap(final Object root, final Object rootKey, final PersistentHashMap node) {
        this.root = root;
        this.rootKey = rootKey;
        this.node = node;
    }

    @Override
    public final int getEntryCount() {
        return this.node.size;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.node.containsKey(o);
    }

    @Override
    public final Iterator iterator() {
        return new OrderedSetIterator(this.node, this.root);
    }
}
