// Stand-in for Firebase components' CycleDetector.ComponentNode, renamed: one component in the dependency graph.
// The fields keep the callers' names: a the Component, b the nodes it needs, c the nodes that need it.
package app.core;

import java.util.HashSet;

public final class ComponentNode {
    /** The Component. */
    public final Object a;
    /** Nodes this one depends on. */
    public final HashSet<ComponentNode> b = new HashSet<>();
    /** Nodes that depend on this one. */
    public final HashSet<ComponentNode> c = new HashSet<>();

    public ComponentNode(Object component) {
        this.a = component;
    }
}
