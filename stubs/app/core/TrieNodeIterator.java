// Stand-in for kotlinx.collections.immutable's PersistentHashMapBaseIterator, renamed: walks a persistent map's trie
// depth first with one cursor per level (path), handing out what the cursor at pathLastIndex yields.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * next hands out the current cursor's entry, then ensureNextEntryIsReady moves the path on to the
 * next node that holds entries, clearing hasMore when none is left.
 */
public abstract class TrieNodeIterator implements Iterator {
    public final NodeCursor[] path;
    public int pathLastIndex;
    public boolean hasMore = true;

    public TrieNodeIterator(TrieNode node, NodeCursor[] path) {
        this.path = path;
        resetTo(path[0], node);
        this.pathLastIndex = 0;
        ensureNextEntryIsReady();
    }

    /** A node with neither entry nor child bits lists colliding entries over its whole buffer. */
    private static void resetTo(NodeCursor cursor, TrieNode node) {
        // kotlinx picks the whole-buffer reset by depth, for the level below the last hashed one;
        // this stub picks it by empty bitmaps instead.
        boolean collision = node.dataMap == 0 && node.nodeMap == 0;
        cursor.reset(node.buffer, collision ? node.buffer.length : 2 * node.entryCount(), 0);
    }

    private int moveToNextNodeWithData(int pathIndex) {
        NodeCursor cursor = path[pathIndex];
        if (cursor.hasNextKey()) {
            return pathIndex;
        }
        if (cursor.hasNextNode()) {
            resetTo(path[pathIndex + 1], cursor.currentNode());
            return moveToNextNodeWithData(pathIndex + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (path[pathLastIndex].hasNextKey()) {
            return;
        }
        for (int i = pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                pathLastIndex = result;
                return;
            }
            if (i > 0) {
                path[i - 1].moveToNextNode();
            }
            path[i].reset(TrieNode.EMPTY.buffer, 0, 0);
        }
        hasMore = false;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        Object result = path[pathLastIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}
