// Stand-in for Compose UI's ComposeUiNode.Companion under a third renamed name: the same factory and setters,
// inherited from ComposeUpdaters.
package app.core;

public final class NodeOps extends ComposeUpdaters {
    private NodeOps() {
    }
}
