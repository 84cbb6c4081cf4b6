// Stand-in for Compose UI's OwnerScope, renamed (z is isValidOwnerScope): a scope whose snapshot observations stay
// valid only while it does (ObserverNodeOwnerScope: while its node is attached).
package app.core;

public interface OwnerScope {
    boolean z();

    default boolean isValidOwnerScope() {
        return z();
    }
}
