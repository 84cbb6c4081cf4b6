/*
 * One-argument callback that picks its behaviour by kind and shares a mutable box with its caller.
 * Kind 0 tests a bundle held in the box for a key. The other kinds visit tree nodes and store a
 * chosen node in the box, which the caller reads once traversal ends.
 */
package app.core;

import android.os.Bundle;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NodeTraversalVisitor extends Lambda implements Function1 {
    public final int kind;
    public final ObjectBox ref;

    public NodeTraversalVisitor(ObjectBox ref, int kind) {
        super(1);
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Object bundle = this.ref.value;
                // True when no bundle is held or the bundle lacks the key.
                return Boolean.valueOf(bundle == null || !((Bundle) bundle).containsKey(str));
            case 1:
                TraversableNode node = (TraversableNode) obj;
                // Keeps the first eligible node, then lets any later eligible preferred node
                // replace it, so the last eligible preferred node wins when one exists.
                if (this.ref.value == null && node.eligible) {
                    this.ref.value = node;
                } else if (this.ref.value != null && node.preferred && node.eligible) {
                    this.ref.value = node;
                }
                return Boolean.TRUE;
            case 2:
                TraversableNode node2 = (TraversableNode) obj;
                TraverseAction action = TraverseAction.ContinueTraversal;
                // Each eligible node overwrites the box, and a preferred one also cuts off
                // traversal below it, so no descendant can replace it.
                if (node2.eligible) {
                    this.ref.value = node2;
                    if (node2.preferred) {
                        action = TraverseAction.SkipSubtreeAndContinueTraversal;
                    }
                }
                return action;
            default:
                TraversableNode node3 = (TraversableNode) obj;
                // Only eligible preferred nodes are stored, so the box holds the last one visited,
                // or keeps its old value when none is met.
                if (node3.preferred && node3.eligible) {
                    this.ref.value = node3;
                }
                return Boolean.TRUE;
        }
    }
}
