// Stand-in for ScopeCoroutine.parent lookups, renamed: scoped coroutines (Deferred) registered with their parent job.
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ParentRegistry {
    public static final Map parents = Collections.synchronizedMap(new WeakHashMap());

    private ParentRegistry() {
    }

    /** Records that scoped runs under parent. */
    @SuppressWarnings("unchecked")
    public static void register(Deferred scoped, Job parent) {
        parents.put(scoped, new ParentRef(parent));
    }
}
