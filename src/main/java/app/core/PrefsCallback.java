package app.core;

import kotlin.Unit;

/**
 * Run by a PrefsListener when any setting changes: puts the store's current device scope (phone only, or TV and
 * phone) into the state the settings screen shows. kind tells the screens' listeners apart.
 */
public final class PrefsCallback implements Clock {
    public final SettingsStore store;
    public final MutableValue state;
    public final int kind;

    public PrefsCallback(SettingsStore store, MutableValue state, int kind) {
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(store.getDeviceScope());
        return Unit.INSTANCE;
    }
}
