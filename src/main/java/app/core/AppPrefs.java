package app.core;

import android.content.Context;

/** The app's preference values reached from composables. */
public final class AppPrefs {
    public static final AppPrefs instance = new AppPrefs();

    private AppPrefs() {
    }

    /** The current stored value set (null until a value was loaded). */
    public ResultValue current() {
        return ResultValue.EMPTY;
    }

    /** Whether the availability card's feature is switched on in the settings. */
    public static boolean checkEnabled(Context context) {
        return context.getSharedPreferences("settings", 0).getBoolean("showAvailability", true);
    }
}
