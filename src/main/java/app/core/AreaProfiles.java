package app.core;

/**
 * Lookups over the area profiles the settings keep per stream (key "<title>|<source>").
 */
public final class AreaProfiles {
    private AreaProfiles() {
    }

    /** The saved profile whose key is key, or null (also for a null key). */
    public static AreaProfile findProfile(String key, SettingsStore settings) {
        if (key == null || settings == null) {
            return null;
        }
        for (Object item : settings.getAreaProfiles()) {
            AreaProfile profile = (AreaProfile) item;
            if (key.equals(profile.key)) {
                return profile;
            }
        }
        return null;
    }

    /** Makes profile the active one: its areas become the current areas. */
    public static void applyProfile(SettingsStore settings, AreaProfile profile) {
        if (profile.areas != null) {
            settings.saveAreaSettings(profile.areas);
        }
        settings.setActiveAreaProfile(profile.key);
    }

    /** Drops the hand-picked URL and series of the current game. */
    public static void clearOverrides(SettingsStore settings) {
        settings.setOverrides(null, null);
    }
}
