package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of values filled from providers (Firebase's LazySet, renamed): until resolve runs, added
 * providers are queued; after it, each added provider's value goes straight into values.
 */
public final class LazyValueSet {
    public Set providers = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());
    public volatile Set values;

    public LazyValueSet(java.util.Collection initialProviders) {
        this.providers.addAll(initialProviders);
    }

    public LazyValueSet() {
    }

    /** Reads every queued provider once; later providers are read as they come. */
    public final synchronized Set get() {
        if (this.values == null) {
            Set set = Collections.synchronizedSet(new LinkedHashSet());
            for (Object provider : this.providers) {
                set.add(((ValueProvider) provider).get());
            }
            this.providers = null;
            this.values = set;
        }
        return Collections.unmodifiableSet(this.values);
    }
}
