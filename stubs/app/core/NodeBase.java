// Stand-in for Compose UI's DelegatingNode, renamed: a modifier node that carries a chain of delegate nodes.
// Callers name the head of that chain delegate or childHead; both are kept the same.
package app.core;

public abstract class NodeBase extends ModifierNode {
    public ModifierNode delegate;
    public ModifierNode childHead;

    /** Adds node at the head of the delegate chain and returns it. */
    public ModifierNode delegate(ModifierNode node) {
        node.child = this.delegate;
        node.parent = this;
        this.delegate = node;
        this.childHead = node;
        return node;
    }
}
