// Stand-in for kotlinx.collections.immutable's map TrieNode, renamed: a node of a persistent hash trie (CHAMP). Each
// level takes 5 bits of the key's hash; dataMap marks the slots holding an entry (key and value side by side at the
// front of buffer, in slot order), nodeMap the slots holding a child node (at the back of buffer, the first child
// last). Below the last level (shift > 30) a node lists colliding entries one after another. Nodes never change:
// put hands back a new path to the root.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TrieNode {
    public static final int MAX_SHIFT = 30;
    public static final int LOG_MAX_BRANCHING_FACTOR = 5;
    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0]);

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public static int indexSegment(int hash, int shift) {
        return (hash >>> shift) & 31;
    }

    public boolean hasEntryAt(int positionMask) {
        return (dataMap & positionMask) != 0;
    }

    public boolean hasNodeAt(int positionMask) {
        return (nodeMap & positionMask) != 0;
    }

    /** Where the key of the entry in that slot sits in buffer (its value follows). */
    public int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(dataMap & (positionMask - 1));
    }

    /** Where the child node of that slot sits in buffer. */
    public int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    public TrieNode nodeAtIndex(int index) {
        return (TrieNode) buffer[index];
    }

    public int entryCount() {
        return Integer.bitCount(dataMap);
    }

    public boolean containsKey(Object key, int hash, int shift) {
        if (shift > MAX_SHIFT) {
            return collisionIndex(key) >= 0;
        }
        int mask = 1 << indexSegment(hash, shift);
        if (hasEntryAt(mask)) {
            return Objects.equals(key, buffer[entryKeyIndex(mask)]);
        }
        if (hasNodeAt(mask)) {
            return nodeAtIndex(nodeIndex(mask)).containsKey(key, hash, shift + LOG_MAX_BRANCHING_FACTOR);
        }
        return false;
    }

    public Object get(Object key, int hash, int shift) {
        if (shift > MAX_SHIFT) {
            int index = collisionIndex(key);
            return index >= 0 ? buffer[index + 1] : null;
        }
        int mask = 1 << indexSegment(hash, shift);
        if (hasEntryAt(mask)) {
            int index = entryKeyIndex(mask);
            return Objects.equals(key, buffer[index]) ? buffer[index + 1] : null;
        }
        if (hasNodeAt(mask)) {
            return nodeAtIndex(nodeIndex(mask)).get(key, hash, shift + LOG_MAX_BRANCHING_FACTOR);
        }
        return null;
    }

    /** The trie with key mapped to value; null when it already was (the same value object). */
    public ModificationResult put(Object key, int hash, int shift, Object value) {
        if (shift > MAX_SHIFT) {
            int index = collisionIndex(key);
            if (index >= 0) {
                if (buffer[index + 1] == value) {
                    return null;
                }
                Object[] copy = buffer.clone();
                copy[index + 1] = value;
                return new ModificationResult(new TrieNode(0, 0, copy), 0);
            }
            Object[] grown = new Object[buffer.length + 2];
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            grown[buffer.length] = key;
            grown[buffer.length + 1] = value;
            return new ModificationResult(new TrieNode(0, 0, grown), 1);
        }
        int mask = 1 << indexSegment(hash, shift);
        if (hasEntryAt(mask)) {
            int index = entryKeyIndex(mask);
            Object presentKey = buffer[index];
            if (Objects.equals(key, presentKey)) {
                if (buffer[index + 1] == value) {
                    return null;
                }
                Object[] copy = buffer.clone();
                copy[index + 1] = value;
                return new ModificationResult(new TrieNode(dataMap, nodeMap, copy), 0);
            }
            // Two keys share the slot: both move down into a new child node.
            Object presentValue = buffer[index + 1];
            TrieNode child = makeNode(presentKey == null ? 0 : presentKey.hashCode(), presentKey, presentValue, hash, key, value,
                    shift + LOG_MAX_BRANCHING_FACTOR);
            return new ModificationResult(rebuild(dataMap ^ mask, nodeMap | mask, mask, null, child), 1);
        }
        if (hasNodeAt(mask)) {
            int index = nodeIndex(mask);
            ModificationResult result = nodeAtIndex(index).put(key, hash, shift + LOG_MAX_BRANCHING_FACTOR, value);
            if (result == null) {
                return null;
            }
            Object[] copy = buffer.clone();
            copy[index] = result.node;
            return new ModificationResult(new TrieNode(dataMap, nodeMap, copy), result.sizeDelta);
        }
        return new ModificationResult(rebuild(dataMap | mask, nodeMap, mask, new Object[]{key, value}, null), 1);
    }

    /**
     * The trie without key: this when key is absent, null when nothing is left. As the builder's removal does, a
     * child left with one entry moves up only into a node that holds nothing else, so the entries left keep their
     * order and an iterator can find its place again after a removal (PersistentMapIterator.remove).
     */
    public TrieNode remove(Object key, int hash, int shift) {
        if (shift > MAX_SHIFT) {
            int index = collisionIndex(key);
            if (index < 0) {
                return this;
            }
            if (buffer.length == 2) {
                return null;
            }
            Object[] shrunk = new Object[buffer.length - 2];
            System.arraycopy(buffer, 0, shrunk, 0, index);
            System.arraycopy(buffer, index + 2, shrunk, index, buffer.length - index - 2);
            return new TrieNode(0, 0, shrunk);
        }
        int mask = 1 << indexSegment(hash, shift);
        if (hasEntryAt(mask)) {
            if (!Objects.equals(key, buffer[entryKeyIndex(mask)])) {
                return this;
            }
            return buffer.length == 2 ? null : rebuild(dataMap ^ mask, nodeMap, mask, null, null);
        }
        if (!hasNodeAt(mask)) {
            return this;
        }
        int index = nodeIndex(mask);
        TrieNode child = nodeAtIndex(index);
        TrieNode newChild = child.remove(key, hash, shift + LOG_MAX_BRANCHING_FACTOR);
        if (newChild == child) {
            return this;
        }
        if (newChild == null) {
            return buffer.length == 1 ? null : rebuild(dataMap, nodeMap ^ mask, mask, null, null);
        }
        if (buffer.length == 1 && newChild.nodeMap == 0 && newChild.buffer.length == 2) {
            return new TrieNode(mask, 0, newChild.buffer);
        }
        Object[] copy = buffer.clone();
        copy[index] = newChild;
        return new TrieNode(dataMap, nodeMap, copy);
    }

    private int collisionIndex(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (Objects.equals(key, buffer[i])) {
                return i;
            }
        }
        return -1;
    }

    private static TrieNode makeNode(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > MAX_SHIFT) {
            return new TrieNode(0, 0, new Object[]{key1, value1, key2, value2});
        }
        int segment1 = indexSegment(hash1, shift);
        int segment2 = indexSegment(hash2, shift);
        if (segment1 != segment2) {
            Object[] entries = segment1 < segment2 ? new Object[]{key1, value1, key2, value2} : new Object[]{key2, value2, key1, value1};
            return new TrieNode((1 << segment1) | (1 << segment2), 0, entries);
        }
        TrieNode child = makeNode(hash1, key1, value1, hash2, key2, value2, shift + LOG_MAX_BRANCHING_FACTOR);
        return new TrieNode(0, 1 << segment1, new Object[]{child});
    }

    /**
     * This node's entries and children laid out for the new maps: the slot changedMask takes the given entry (a
     * key/value pair) or child, or loses what it held.
     */
    private TrieNode rebuild(int newDataMap, int newNodeMap, int changedMask, Object[] entry, TrieNode node) {
        List<Object> data = new ArrayList<>();
        List<Object> children = new ArrayList<>();
        for (int bit = 0; bit < 32; bit++) {
            int mask = 1 << bit;
            if ((newDataMap & mask) != 0) {
                if (mask == changedMask && entry != null) {
                    data.add(entry[0]);
                    data.add(entry[1]);
                } else {
                    int index = entryKeyIndex(mask);
                    data.add(buffer[index]);
                    data.add(buffer[index + 1]);
                }
            } else if ((newNodeMap & mask) != 0) {
                children.add(mask == changedMask && node != null ? node : nodeAtIndex(nodeIndex(mask)));
            }
        }
        Object[] newBuffer = new Object[data.size() + children.size()];
        for (int i = 0; i < data.size(); i++) {
            newBuffer[i] = data.get(i);
        }
        for (int rank = 0; rank < children.size(); rank++) {
            newBuffer[newBuffer.length - 1 - rank] = children.get(rank);
        }
        return new TrieNode(newDataMap, newNodeMap, newBuffer);
    }
}
