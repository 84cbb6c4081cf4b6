package app.core;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The area tile's preview callback: the screen area was moved to a new region (a BoundingBox). The region is saved as
 * the custom area (areaPreset CUSTOM) and both the region and the mode states show it.
 */
public final class AreaChangeAction implements Function1 {
    public final SettingsStore settings;
    public final MutableValue regionState;
    public final MutableValue modeState;

    public AreaChangeAction(SettingsStore settings, MutableValue regionState, MutableValue modeState) {
        this.settings = settings;
        this.regionState = regionState;
        this.modeState = modeState;
    }

    @Override
    public Object invoke(Object region) {
        saveCustom(settings, regionState, modeState, (BoundingBox) region);
        return Unit.INSTANCE;
    }

    /** Saves region as the custom screen area and shows it in the tile's states. */
    static void saveCustom(SettingsStore settings, MutableValue regionState, MutableValue modeState, BoundingBox region) {
        ((SharedPreferences) settings.prefs).edit().putString("region", CoreUtilsKt.rectToJson(region).toString())
                .putString("areaPreset", OverlayMode.CUSTOM.name()).apply();
        modeState.setValue(OverlayMode.CUSTOM);
        regionState.setValue(settings.getRegion());
    }
}
