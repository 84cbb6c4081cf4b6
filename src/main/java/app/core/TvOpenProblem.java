package app.core;

/** Why the TV app could not be opened, shown under the TV tile. */
public enum TvOpenProblem {
    UNREACHABLE,
    NOT_PAIRED,
    DEBUG_OFF,
    DEBUG_NOT_APPROVED,
    NOT_OPENED;

    /** The Kotlin companion (the callers only touch it). */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    public static final class Companion {
        private Companion() {
        }
    }
}
