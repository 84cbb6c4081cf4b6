// Stand-in for a node attached to an owner, renamed (only TransformOperator's kind-23 lambda names it: "detach the
// node from its owner if it is attached"); its library type is not known from the callers.
package app.core;

public abstract class AttachedNode {
    /** The owner the node is attached to (null: detached). */
    public Owner owner;

    public boolean isAttached() {
        return owner != null;
    }

    public interface Owner {
        /** Detaches the node; afterwards node.owner is null. */
        void detach(AttachedNode node);
    }
}
