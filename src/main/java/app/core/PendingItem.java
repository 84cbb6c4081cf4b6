/*
 * Pairs a recompose scope record and a fixed index with an invalidations value that stays
 * reassignable.
 */
package app.core;

public final class PendingItem {
    public final int index;

    public Object invalidations;

    public final RecomposeScopeRecord source;

    public PendingItem(RecomposeScopeRecord source, int index, Object invalidations) {
        this.source = source;
        this.index = index;
        this.invalidations = invalidations;
    }
}
