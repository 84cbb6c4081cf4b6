// Stand-in for the Compose runtime's DisposableEffectScope, renamed: the receiver of a DisposableEffect block.
package app.core;

public final class NodeScope {
    public static final NodeScope INSTANCE = new NodeScope();

    private NodeScope() {
    }
}
