/*
 * A parent-data node whose createNode returns this same object and ignores the callback and
 * argument, so any payload stored on it is passed on unchanged.
 */
package app.core;

public final class IdentityContinuation extends ModifierNode implements ParentDataNode {
    public Object payload;

    @Override
    public final Object createNode(Callback2 callback, Object obj) {
        return this;
    }
}
