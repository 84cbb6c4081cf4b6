/*
 * Persistent map kept in a hash trie plus a stored entry count. Lookups and puts hash the key, use
 * 0 for a null key and start at the root with shift 0. putValue returns a new map instead of
 * changing the receiver's fields.
 */
package app.core;

public class PersistentHashMap extends UnmodifiableMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    public final TrieNode node;
    public final int size;

    public PersistentHashMap(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public boolean containsKey(Object obj) {
        int hash;
        if (obj != null) {
            hash = obj.hashCode();
        } else {
            hash = 0;
        }
        return this.node.containsKey(obj, hash, 0);
    }

    @Override
    public Object get(Object obj) {
        int hash = obj != null ? obj.hashCode() : 0;
        return this.node.get(obj, hash, 0);
    }

    public final PersistentHashMap putValue(Object key, ValueHolder value) {
        int hashCode;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        ModificationResult result = this.node.put(key, hashCode, 0, value);
        // A null result means the trie reports no change, so the same map is returned and its size
        // stays put.
        if (result == null) {
            return this;
        }
        // The new size is the old size plus the trie's delta, so replacing the value of an
        // existing key can leave the size unchanged.
        return new PersistentHashMap((TrieNode) result.node, this.size + result.sizeDelta);
    }
}
