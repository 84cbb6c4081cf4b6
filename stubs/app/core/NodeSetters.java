// Stand-in for Compose UI's ComposeUiNode.Companion under its other renamed name: the same factory and setters,
// inherited from ComposeUpdaters.
package app.core;

public final class NodeSetters extends ComposeUpdaters {
    private NodeSetters() {
    }
}
