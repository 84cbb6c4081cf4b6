// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder, renamed: a mutable map over a persistent hash
// trie. Every change puts a new trie in root and counts in modCount, so its iterators (PersistentMapIterator) can
// tell a change not made through them.
package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class TrieMapBuilder extends AbstractMap {
    public TrieNode root;
    public int size;
    public int modCount;

    public TrieMapBuilder(PersistentHashMap map) {
        this.root = map.node;
        this.size = map.size;
    }

    private static int hash(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(key, hash(key), 0);
    }

    @Override
    public Object get(Object key) {
        return root.get(key, hash(key), 0);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = get(key);
        ModificationResult result = root.put(key, hash(key), 0, value);
        if (result != null) {
            root = result.node;
            size += result.sizeDelta;
            modCount++;
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        if (!containsKey(key)) {
            return null;
        }
        Object old = get(key);
        TrieNode node = root.remove(key, hash(key), 0);
        root = node != null ? node : TrieNode.EMPTY;
        size--;
        modCount++;
        return old;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public int size() {
                return size;
            }

            @Override
            public Iterator iterator() {
                // One cursor a level: seven hashed levels and the collision level below them.
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i = 0; i < cursors.length; i++) {
                    cursors[i] = new KeyedNodeCursor(0);
                }
                return new PersistentMapIterator(TrieMapBuilder.this, cursors);
            }
        };
    }
}
