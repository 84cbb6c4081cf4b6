/*
 * Singleton marker for a consent state that is still pending. Equality is by type, so any instance
 * equals INSTANCE, with a fixed hash code and a fixed name.
 */
package app.core;

public final class ConsentPendingState implements ConsentState {
    public static final ConsentPendingState INSTANCE = new ConsentPendingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentPendingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 501294109;
    }

    @Override
    public final String toString() {
        return "ConsentPending";
    }
}
