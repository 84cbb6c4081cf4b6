// Stand-in for the Compose runtime's runtimeCheck helper, renamed; throws as the runtime does.
package app.core;

public final class Utilities {
    private Utilities() {
    }

    /** runtimeCheck(value): a false value is an internal error of the composer. */
    public static void check(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed");
        }
    }
}
