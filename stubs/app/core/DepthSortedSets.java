// Stand-in for Compose UI's DepthSortedSetsForDifferentPasses, renamed: the nodes waiting for a pass.
package app.core;

public class DepthSortedSets {
    public final NodeSet primary = new NodeSet();

    public DepthSortedSets(int flags) {
    }

    public void addNode(UiNode node) {
        primary.add(node);
    }

    public boolean isEmpty() {
        return primary.isEmpty();
    }
}
