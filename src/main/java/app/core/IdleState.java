/*
 * Singleton marker for the idle state: every IdleState equals every other, hashes to one fixed
 * constant and prints as Idle.
 */
package app.core;

public final class IdleState implements Marker4 {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -690002771;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
