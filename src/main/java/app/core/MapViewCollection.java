/*
 * Set view over a PersistentHashMap that shows either entries or keys, as chosen by the mode
 * passed at construction. Size and key membership go straight to the map. Entry membership looks
 * up the key and compares values. Iteration walks the map's root trie node through an
 * ArrayBackedNode driven by a fresh array of cursors.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import app.core.PersistentHashMap;

// Mode 0 views the map's entries, any other mode its keys
public final class MapViewCollection extends AbstractSetView {

    public final int mode;

    public final PersistentHashMap map;

    public MapViewCollection(PersistentHashMap map, int i) {
        super();
        this.mode = i;
        this.map = map;
    }

    /**
     * Both modes report the map's size, since a map holds exactly one entry per key; the getClass
     * calls only force a null check on map.
     */
    @Override
    public int getEntryCount() {
        switch (mode) {
            case 0: {
                PersistentHashMap entries = map;
                entries.getClass();
                return entries.size;
            }
            default: {
                PersistentHashMap keys = map;
                keys.getClass();
                return keys.size;
            }
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // An entry counts as contained only when its key maps to an equal value; anything
                // that is not a Map.Entry is never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry != null) {
                        PersistentHashMap entries = this.map;
                        Object value = entries.get(entry.getKey());
                        if (value != null) {
                            return value.equals(entry.getValue());
                        }
                        // A null lookup is ambiguous, so a null-valued entry matches only if the
                        // key is really present: for the map {k=null}, the entry (k, null) is
                        // contained but (j, null) is not.
                        if (entry.getValue() == null && entries.containsKey(entry.getKey())) {
                            return true;
                        }
                    }
                }
                break;
            default:
                return this.map.containsKey(obj);
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                PersistentHashMap entries = this.map;
                // Every call builds its own eight cursors, so separate iterators never share
                // position. The cursors take 0 in entry mode and 1 in the key branch below.
                NodeCursor[] nodes = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    nodes[i] = new KeyedNodeCursor(0);
                }
                TrieNode root = entries.node;
                ArrayBackedNode arrayBackedNode = new ArrayBackedNode(root, nodes);
                return arrayBackedNode;
            default:
                PersistentHashMap keys = this.map;
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new KeyedNodeCursor(1);
                }
                TrieNode root2 = keys.node;
                ArrayBackedNode builderIterator = new ArrayBackedNode(root2, cursors);
                return builderIterator;
        }
    }
}
