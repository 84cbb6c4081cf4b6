// Stand-in for the Compose runtime's snapshot mutation policies, renamed (R8-merged: the kind picks the policy).
// Every SnapshotMutableState here compares by equals, so structural equality is the one in use.
package app.core;

import java.util.Objects;

public final class StatePolicies {
    public static final StatePolicies structural = new StatePolicies(0);
    public static final StatePolicies STRUCTURAL_EQUALITY = structural;

    public final int kind;

    public StatePolicies(int kind) {
        this.kind = kind;
    }

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
