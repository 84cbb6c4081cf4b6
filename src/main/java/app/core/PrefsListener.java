package app.core;

import android.content.SharedPreferences;

/**
 * Listens to the settings: any change runs the callback (the screens re-read what they show).
 * kind is kept for the callers that tell their listeners apart.
 */
public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Clock callback;
    public final int kind;

    public PrefsListener(Clock callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        callback.invoke();
    }
}
