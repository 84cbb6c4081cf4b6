// Stand-in for Compose foundation's ColumnScopeInstance, renamed (a TileScope, so a WeightModifiers too).
package app.core;

public final class DefaultColumnScope extends TileScope {
    public static final DefaultColumnScope INSTANCE = new DefaultColumnScope();

    private DefaultColumnScope() {
    }
}
