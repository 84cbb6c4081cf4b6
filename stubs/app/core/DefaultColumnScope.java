// Stand-in for Compose foundation's ColumnScopeInstance, renamed.
package app.core;

public final class DefaultColumnScope {
    public static final DefaultColumnScope INSTANCE = new DefaultColumnScope();

    private DefaultColumnScope() {
    }
}
