package app.core;

import android.content.SharedPreferences;

import java.util.Collections;

/** Records a "setting_change" usage event naming each settings key of PayloadLimiter's list that changes (not its value). */
public final class SettingsChangeTracker implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null && PayloadLimiter.settingKeys.contains(key)) {
            Analytics.INSTANCE.logEvent("setting_change", Collections.singletonMap("key", key));
        }
    }
}
