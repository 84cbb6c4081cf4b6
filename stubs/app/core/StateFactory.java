// Stand-in for the Compose runtime's mutableStateOf(value, policy) and rememberUpdatedState, renamed.
package app.core;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue create(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    /** A remembered state that takes the latest value on every composition. */
    public static MutableValue track(Object value, UiComposer composer) {
        Object slot = composer.nextSlot();
        if (!(slot instanceof SnapshotMutableState)) {
            slot = new SnapshotMutableState(value);
            composer.storeSlot(slot);
        }
        SnapshotMutableState state = (SnapshotMutableState) slot;
        state.setValue(value);
        return state;
    }
}
