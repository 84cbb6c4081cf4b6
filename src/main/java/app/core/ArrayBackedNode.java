/*
 * A TrieNodeIterator that adds nothing and passes its node kind and cursor array to the parent.
 */
package app.core;

public final class ArrayBackedNode extends TrieNodeIterator {
    public ArrayBackedNode(TrieNode nodeKind, NodeCursor[] items) {
        super(nodeKind, items);
    }
}
