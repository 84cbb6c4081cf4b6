// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator, renamed: a cursor over one trie node's buffer.
// The first dataSize slots hold keys and values side by side; the slots after them hold child nodes.
package app.core;

import java.util.Iterator;

public abstract class NodeCursor implements Iterator {
    public Object[] buffer = TrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    public final Object currentKey() {
        return buffer[index];
    }

    public final Object currentValue() {
        return buffer[index + 1];
    }

    public final void moveToNextKey() {
        index += 2;
    }

    public final boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    public final TrieNode currentNode() {
        return (TrieNode) buffer[index];
    }

    public final void moveToNextNode() {
        index++;
    }

    @Override
    public final boolean hasNext() {
        return hasNextKey();
    }
}
