/*
 * Idle activity state with value semantics: any two IdleState2 objects compare equal, the constant
 * hash code agrees with that, and it prints as Idle.
 */
package app.core;

public final class IdleState2 implements ActivityState {
    public static final IdleState2 INSTANCE = new IdleState2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1544656956;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
