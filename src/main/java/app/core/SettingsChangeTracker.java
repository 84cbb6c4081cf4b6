package app.core;

import android.content.SharedPreferences;

/** Records a "setting" usage event naming each settings key that changes (not its value). */
public final class SettingsChangeTracker implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            ActivityLog.record("setting", "key", key);
        }
    }
}
