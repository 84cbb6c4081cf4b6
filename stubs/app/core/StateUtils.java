// Stand-in for the Compose runtime's SnapshotStateKt (mutableStateOf, collectAsState), renamed.
package app.core;

public final class StateUtils {
    private StateUtils() {
    }

    /** mutableStateOf(value, policy). */
    public static MutableValue stateOf(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    /** collectAsState of a state flow. */
    public static CollectedState collect(Object flow, UiComposer composer) {
        return SnapshotMutableState.collectAsState(flow, composer);
    }
}
