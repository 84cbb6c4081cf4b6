package app.core;

/** Checks on boolean states that screens read, and the shared marker read before a guarded preference write. */
public final class StateChecks implements StateCheckMarker {
    public static final SharedState state = SharedState.INSTANCE;
    /** The single instance (Kotlin object INSTANCE). */
    public static final StateChecks INSTANCE = new StateChecks();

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
