package app.core;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/** A settings switch row: its label and a Switch bound to a boolean state that is saved under a preference key. */
final class SettingsToggles {
    private SettingsToggles() {
    }

    static void line(String text, long color, UiComposer composer) {
        TextComposable.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 65530);
    }

    /** The label, then the switch; a change updates the state at once and saves it under key. */
    static void toggle(String label, MutableValue state, SettingsStore store, String key, boolean fallback, UiComposer composer) {
        Object value = state.getValue();
        boolean checked = value instanceof Boolean ? (Boolean) value : fallback;
        line(label, AppColors.textPrimary, composer);
        Function1 onChange = on -> {
            state.setValue(on);
            ((SharedPreferences) store.prefs).edit().putBoolean(key, (Boolean) on).apply();
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.material3.a.a(checked, onChange, null, null, true, null, null, composer, 0);
    }
}
