/*
 * Iterates a linked chain from next up to and including end, following next links when direction
 * is nonzero and prev links when it is zero. onNodeRemoved keeps iteration valid after an entry is
 * unlinked. It pulls end back one step, advances next past the removed entry, and clears both when
 * the removed entry was the only one left.
 */
package app.core;

import java.util.Iterator;

public final class NodeChainIterator extends IteratorBase implements Iterator {
    public final int direction;
    public LinkedEntry end;
    public LinkedEntry next;

    public NodeChainIterator(LinkedEntry start, LinkedEntry end, int direction) {
        super();
        this.direction = direction;
        this.end = end;
        this.next = start;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry node) {
        LinkedEntry currentEnd = this.end;
        if (currentEnd == node && node == this.next) {
            this.next = null;
            this.end = null;
        }
        if (this.end == node) {
            int i = this.direction;
            this.end = i != 0 ? node.prev : node.next;
        }
        if (this.next == node) {
            // Advancing stops when next had already reached end, so the removed entry's neighbour
            // outside the range is never returned.
            this.next = (this.end == this.next || this.end == null) ? null : getSuccessor(node);
        }
    }

    public final LinkedEntry getSuccessor(LinkedEntry node) {
        int i = this.direction;
        if (i != 0) {
            return node.next;
        }
        return node.prev;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        LinkedEntry linkedEntry = this.next;
        this.next = (linkedEntry == this.end || this.end == null) ? null : getSuccessor(linkedEntry);
        return linkedEntry;
    }
}
