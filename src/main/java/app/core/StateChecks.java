package app.core;

/** Checks on boolean states that screens read, and the shared marker read before a guarded preference write. */
public final class StateChecks {
    public static final SharedState state = SharedState.INSTANCE;

    private StateChecks() {
    }

    public static boolean isTrue(MutableValue value) {
        return Boolean.TRUE.equals(value.getValue());
    }

    public static boolean isSet(MutableValue value) {
        return Boolean.TRUE.equals(value.getValue());
    }
    /** Runs onChange once after every composition of the caller (a SideEffect), so it follows the latest state. */
    public static void observeChanges(Clock onChange, UiComposer composer, int changed) {
        Effects.sideEffect(onChange, composer);
    }
}
