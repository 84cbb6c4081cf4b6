// Stand-in for the Compose runtime's SnapshotMutationPolicy, renamed: structuralEqualityPolicy (equals) and
// referentialEqualityPolicy (==).
package app.core;

public final class EqualityPolicy {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy(true);
    public static final EqualityPolicy REFERENTIAL = new EqualityPolicy(false);

    public final boolean structural;

    private EqualityPolicy(boolean structural) {
        this.structural = structural;
    }

    public boolean equivalent(Object a, Object b) {
        return structural ? java.util.Objects.equals(a, b) : a == b;
    }
}
