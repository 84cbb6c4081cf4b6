// Stand-in for the Compose runtime's RecomposeScopeImpl as PendingItem (Invalidation) names it: the scope to redo.
package app.core;

public class RecomposeScopeRecord {
    public RecomposeScope scope;

    public RecomposeScopeRecord() {
    }

    public RecomposeScopeRecord(RecomposeScope scope) {
        this.scope = scope;
    }
}
