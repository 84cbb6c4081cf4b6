// Stand-in for the outlined Kotlin data-class hashCode step for an Int field: (hash + value) * multiplier.
package app.core;

public final class IntHashCombiner {
    private IntHashCombiner() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
