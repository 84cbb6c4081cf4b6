// Stand-in for two shared constants of the renamed runtime: the Job context key and the structural equality
// policy of mutable states (equal values don't count as a change).
package app.core;

public final class SharedKeys {
    private SharedKeys() {
    }

    public static final Object workKey = Job.KEY;

    public static final Object equalityPolicy = new Object() {
        @Override
        public String toString() {
            return "StructuralEqualityPolicy";
        }
    };
}
