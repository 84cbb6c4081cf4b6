// Stand-in for Compose UI's DepthSortedSet, renamed: the layout nodes waiting for a pass.
package app.core;

import java.util.LinkedHashSet;

public class NodeSet {
    private final LinkedHashSet<Object> nodes = new LinkedHashSet<>();

    public boolean add(Object node) {
        return nodes.add(node);
    }

    public boolean remove(Object node) {
        return nodes.remove(node);
    }

    public boolean contains(Object node) {
        return nodes.contains(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }
}
