// Stand-in for Compose UI's LayoutNode (renamed) as a view host sees it: its modifier chain, whose outer
// coordinator (outer) places it in the window.
package app.core;

public class NodeRef {
    public final Chain chain;

    public NodeRef(Object outer) {
        this.chain = new Chain(outer);
    }

    /** NodeChain: the node's coordinators; outer is the outermost (a Coordinates). */
    public static final class Chain {
        public Object outer;

        public Chain(Object outer) {
            this.outer = outer;
        }
    }
}
