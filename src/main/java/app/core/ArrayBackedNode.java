package app.core;

/**
 * Adds nothing to the base class; the kind and items are passed straight to it.
 */
public final class ArrayBackedNode extends ArrayNodeBase {
    public ArrayBackedNode(NodeKind nodeKind, NodeItem[] items) {
        super(nodeKind, items);
    }
}
