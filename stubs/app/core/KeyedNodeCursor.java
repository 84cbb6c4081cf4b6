// Stand-in for kotlinx.collections.immutable's TrieNodeEntriesIterator (kind 0: each step an immutable key=value
// entry) and TrieNodeKeysIterator (kind 1: each step the key), renamed.
package app.core;

import java.util.AbstractMap;

public final class KeyedNodeCursor extends NodeCursor {
    public final int kind;

    public KeyedNodeCursor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object result = kind == 0 ? new AbstractMap.SimpleImmutableEntry(currentKey(), currentValue()) : currentKey();
        moveToNextKey();
        return result;
    }
}
