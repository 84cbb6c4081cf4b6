/*
 * Lazily creates one ScopeEntry, caches it in an observable state, and refreshes its callbacks on
 * every obtain call.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ScopeCache {
    public final ScopeStore store;
    public final SeriesFactory registry;
    public final MutableValue cache;

    public ScopeCache(ScopeStore cache, SeriesFactory seriesFactory, String str) {
        this.store = cache;
        this.registry = seriesFactory;
        this.cache = PsnScreenHelpers.createMutableState((Object) null, StatePolicies.STRUCTURAL_EQUALITY);
    }

    public final ScopeEntry obtain(Function1 function1, Function1 function12) {
        ScopeEntry scopeEntry = (ScopeEntry) this.cache.getValue();
        // On first use, it builds the entry state from two calls of function12 on the store's
        // current value and a reset series from the registry. It then registers that state in the
        // store's list i. Later calls reuse the cached entry.
        if (scopeEntry == null) {
            Object objInvoke = function12.invoke(this.store.a.a());
            Object objInvoke2 = function12.invoke(this.store.a.a());
            FloatSeries floatSeriesInvoke = (FloatSeries) this.registry.a.invoke(objInvoke2);
            floatSeriesInvoke.reset();
            EntryState dataHolder = new EntryState(this.store, objInvoke, floatSeriesInvoke, this.registry);
            ScopeEntry scopeEntry2 = new ScopeEntry(this, dataHolder, function1, function12);
            this.cache.setValue(scopeEntry2);
            this.store.i.add(dataHolder);
            scopeEntry = scopeEntry2;
        }
        // Both callbacks are replaced on every call so the entry uses the latest lambdas. They
        // must be kotlin Lambda instances, or the cast throws.
        scopeEntry.c = (Lambda) function12;
        scopeEntry.b = (Lambda) function1;
        scopeEntry.a(this.store.f());
        return scopeEntry;
    }
}
