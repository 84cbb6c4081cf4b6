/*
 * Returns one of three stored settings, read again on each call and picked by kind.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/** Reads one setting when asked; kind 2 is the active area profile's key. */
public final class SettingsCallback implements Function0 {
    public final SettingsStore settings;
    public final int kind;

    public SettingsCallback(SettingsStore settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 gives the override selection and 1 the override series; every other kind, not
        // only 2, gives the active area profile.
        switch (kind) {
            case 0:
                return settings.getOverrideSelection();
            case 1:
                return settings.getOverrideSeries();
            default:
                return settings.getActiveAreaProfile();
        }
    }
}
