// Stand-in for Compose UI's SemanticsModifierNode, renamed: a modifier node that adds semantics to its layout
// node. Implementers override one of applyTo/apply/applyProperties (the names callers use); applyTo reaches it.
package app.core;

public interface Semantic {
    /** applySemantics: the host calls this with the node's configuration. */
    default void applyTo(AccessibilityVisitor visitor) {
        apply(visitor);
    }

    default void apply(AccessibilityVisitor visitor) {
        applyProperties(visitor);
    }

    default void applyProperties(AccessibilityVisitor visitor) {
    }

    /** shouldClearDescendantSemantics. */
    default boolean clearsSemantics() {
        return false;
    }

    /** shouldMergeDescendantSemantics. */
    default boolean mergesDescendants() {
        return false;
    }

    /** Whether the node also takes pointer input (the hit-test search looks for one). */
    default boolean isPointerInput() {
        return false;
    }
}
