package app.core;

import android.content.SharedPreferences;

/**
 * The settings the TV launcher reads: the app's preferences, the secret store that keeps the TV
 * control tokens and pinned certificates, and the TV the TV app was installed on.
 */
public final class TvSettings {
    public final Object prefs;
    public final Object secrets;
    public final SettingsStore store;

    public TvSettings(SettingsStore store, SecretStore secrets) {
        this.store = store;
        this.prefs = store.prefs;
        this.secrets = secrets;
    }

    /** The saved TV with its control token ("tv.control.BRAND.host"), or null when none is saved. */
    public TvDevice currentTv() {
        LanguageInfo tv = store.getTvApp();
        if (tv == null) {
            return null;
        }
        String token = ((SecretStore) secrets).read("tv.control." + tv.brand + "." + tv.host);
        return new TvDevice(tv.brand, tv.host, tv.port, token, tv.brand + " " + tv.host);
    }

    public SharedPreferences preferences() {
        return (SharedPreferences) prefs;
    }
}
