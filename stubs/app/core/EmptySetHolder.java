// Stand-in for Kotlin's empty read-only set, renamed; hands on to kotlin.collections.EmptySet.
package app.core;

import java.util.Set;

public final class EmptySetHolder {
    /** The shared empty set (kotlin's EmptySet), typed raw so any element type takes it. */
    @SuppressWarnings("rawtypes")
    public static final Set INSTANCE = (Set) kotlin.collections.EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
