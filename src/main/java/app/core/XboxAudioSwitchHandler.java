package app.core;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings switch's change callback (the switch in SettingsItemContent's default branch): kind 0 is the
 * "stack previous lines" switch. The state shows the new value at once, then the store saves it.
 */
public final class XboxAudioSwitchHandler implements Function1 {
    public final SettingsStore store;
    public final MutableValue state;
    public final int kind;

    public XboxAudioSwitchHandler(SettingsStore store, MutableValue state, int kind) {
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        boolean checked = ((Boolean) obj).booleanValue();
        state.setValue(Boolean.valueOf(checked));
        HashUtils.putBoolean((SharedPreferences) store.prefs, "stackPrevious", checked);
        return Unit.INSTANCE;
    }
}
