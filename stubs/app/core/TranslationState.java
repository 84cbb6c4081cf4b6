// Stand-in for Compose UI's SemanticsNode, renamed: a node of the semantics tree (its modifier node, whether
// merging is on, its layout node and its semantics configuration). Children are kept as they are added.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class TranslationState {
    public final ModifierNode outerNode;
    public final boolean mergingEnabled;
    public final Object layoutNode;
    public final AccessibilityVisitor visitor;
    public final List<TranslationState> children = new ArrayList<>();
    /** The layout node when it is one (SemanticsNode.layoutNode as the accessibility code reads it). */
    public final NodeCoordinator coordinator;
    /** The node's semantics id (unique per node). */
    public final int id = NEXT_ID.incrementAndGet();
    /** The unmerged semantics configuration: the same object as visitor. */
    public final AccessibilityVisitor props;
    /** SemanticsNode.config: the same configuration as visitor. */
    public final AccessibilityVisitor config;

    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();

    public TranslationState(ModifierNode outerNode, boolean mergingEnabled, Object layoutNode, AccessibilityVisitor visitor) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.visitor = visitor;
        this.coordinator = layoutNode instanceof NodeCoordinator ? (NodeCoordinator) layoutNode : null;
        this.props = visitor;
        this.config = visitor;
    }

    public List getChildren$ui_release(boolean includeReplacedSemantics, boolean includeFakeNodes, boolean includeDeactivatedNodes) {
        return new ArrayList<>(children);
    }

    public static List getChildren(TranslationState node, boolean includeReplacedSemantics, int mask) {
        return node.getChildren$ui_release(includeReplacedSemantics, false, false);
    }

    /** The coordinator of the node's layout node, when it is one. */
    public Element findCoordinator() {
        return layoutNode instanceof Element ? (Element) layoutNode : null;
    }
}
