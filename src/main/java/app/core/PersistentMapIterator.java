/*
 * A mutable iterator over a trie-based map builder. It fails fast when the builder's modCount
 * differs from the count it last recorded. next remembers the key under the cursor before
 * advancing. remove deletes that key through the builder's mutable map view. If entries remain, it
 * then rebuilds the cursor path from the new root down to the entry that was next, because removal
 * can reshape the trie. remove is allowed once after each next.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public class PersistentMapIterator extends TrieNodeIterator {
    public final TrieMapBuilder owner;
    /**
     * This is refreshed after each of the iterator's own removals, so its own changes never trip
     * the concurrent-modification check.
     */
    public int expectedModCount = 0;
    /**
     * This is the key returned by the most recent next; it is cleared after a remove.
     */
    public Object lastKey = null;
    public boolean canRemove = false;

    public PersistentMapIterator(TrieMapBuilder builder, NodeCursor[] cursors) {
        super(builder.root, cursors);
        this.owner = builder;
        this.expectedModCount = builder.modCount;
    }

    // Rebuilds the cursor path down to the entry with the given key.
    public final void putIntoNode(int i, TrieNode node, Object obj, int i2) {
        // Each trie level uses 5 hash bits. Depth 0 uses shift 0 and depth 6 uses shift 30. Depth
        // 7 (shift 35) lies past a 32-bit hash, so the node there is a collision node that is
        // searched linearly.
        int i3 = i2 * 5;
        NodeCursor[] cursors = this.path;
        if (i3 <= 30) {
            // This is the single bit that stands for the hash segment at this level.
            int l = 1 << TrieNode.indexSegment(i, i3);
            // The key is stored directly in this node, so the search stops here with this level's
            // cursor on the key's slot.
            if (node.hasEntryAt(l)) {
                this.pathLastIndex = i2;
                NodeCursor cursor = cursors[i2];
                // Each entry takes a key slot and a value slot, so the entries area spans twice
                // the number of bits set in dataMap. For example, 3 entries give 6 slots.
                int bitCount = Integer.bitCount(node.dataMap) * 2;
                Object[] objArr = node.buffer;
                cursor.reset(objArr, bitCount, node.entryKeyIndex(l));
                return;
            }
            // Otherwise the key lies in a child node. This level's cursor points at that child,
            // and the search continues one level deeper.
            int t = node.nodeIndex(l);
            TrieNode child = node.nodeAtIndex(t);
            this.pathLastIndex = i2;
            NodeCursor cursor2 = cursors[i2];
            int bitCount2 = Integer.bitCount(node.dataMap) * 2;
            Object[] objArr2 = node.buffer;
            cursor2.reset(objArr2, bitCount2, t);
            putIntoNode(i, child, obj, i2 + 1);
            return;
        }
        this.pathLastIndex = i2;
        NodeCursor cursor3 = cursors[i2];
        Object[] objArr3 = node.buffer;
        // In a collision node, keys and values alternate across the whole buffer. The scan
        // therefore starts at 0 and steps by 2, and it relies on the key being present.
        cursor3.reset(objArr3, objArr3.length, 0);
        while (!Intrinsics.areEqual(cursors[i2].buffer[cursors[i2].index], obj)) {
            cursors[i2].index += 2;
        }
    }

    @Override
    public final Object next() {
        // Any change to the builder made outside this iterator since its last sync is reported
        // here, before anything is read.
        if (this.owner.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        // The key is read before super.next moves the cursor past it, so remove knows which key to
        // delete.
        NodeCursor cursor = this.path[this.pathLastIndex];
        this.lastKey = cursor.buffer[cursor.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean z = this.hasMore;
        TrieMapBuilder builder = this.owner;
        if (z) {
            if (!z) {
                throw new NoSuchElementException();
            }
            NodeCursor cursor = this.path[this.pathLastIndex];
            // The key now under the cursor is the next one to return. It is read before the
            // removal, because removal can reshape the trie beneath the cursor.
            Object obj = cursor.buffer[cursor.index];
            Object obj2 = this.lastKey;
            ColorConstants.asMutableMap(builder).remove(obj2);
            // The path is rebuilt from the builder's new root to that key, so iteration resumes
            // there. A null key is located with hash 0.
            putIntoNode(obj != null ? obj.hashCode() : 0, builder.root, obj, 0);
        } else {
            // When nothing is left to iterate, no position needs restoring; only the key is
            // removed.
            Object obj3 = this.lastKey;
            ColorConstants.asMutableMap(builder).remove(obj3);
        }
        this.lastKey = null;
        this.canRemove = false;
        // This resyncs with the builder so the iterator's own removal is not treated as a
        // concurrent change.
        this.expectedModCount = builder.modCount;
    }
}
