/*
 * A singleton StreamHealth: the private constructor leaves INSTANCE as the only value.
 */
package app.core;

/** Stream health: nothing to report. */
public final class StableStatus extends StreamHealth {
    public static final StableStatus INSTANCE = new StableStatus();

    private StableStatus() {
    }

    @Override
    public String toString() {
        return "Stable";
    }
}
