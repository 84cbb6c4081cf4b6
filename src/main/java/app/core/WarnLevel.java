/*
 * Singleton Warn status: any two WarnLevel objects compare equal, share one constant hash and
 * print as Warn.
 */
package app.core;

public final class WarnLevel extends StreamHealth {
    public static final WarnLevel INSTANCE = new WarnLevel();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarnLevel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every WarnLevel as equal.
        return -196130499;
    }

    @Override
    public final String toString() {
        return "Warn";
    }
}
