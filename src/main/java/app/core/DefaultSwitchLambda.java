package app.core;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The checked-change handler of one settings switch (ReportActions): stores the new value in the
 * switch's state and writes it to the setting the variant names. Variant 3 is autoScreenText,
 * 4..8 the screen-text kinds (phone, mission, help, menus, other); 1 and 2 only update the state.
 */
public final class DefaultSwitchLambda implements Function1 {
    public final SettingsStore settings;
    public final MutableValue state;
    public final int variant;

    public DefaultSwitchLambda(SettingsStore settings, MutableValue state, int variant) {
        this.settings = settings;
        this.state = state;
        this.variant = variant;
    }

    /** The preference key of this variant, or null where the switch has none. */
    static String keyOf(int variant) {
        switch (variant) {
            case 3:
                return "autoScreenText";
            case 4:
                return "screenTextPhone";
            case 5:
                return "screenTextMission";
            case 6:
                return "screenTextHelp";
            case 7:
                return "screenTextMenus";
            case 8:
                return "screenTextOther";
            default:
                return null;
        }
    }

    @Override
    public Object invoke(Object checkedArg) {
        boolean checked = (Boolean) checkedArg;
        this.state.setValue(Boolean.valueOf(checked));
        String key = keyOf(this.variant);
        if (key != null && this.settings != null && this.settings.prefs != null) {
            ((SharedPreferences) this.settings.prefs).edit().putBoolean(key, checked).apply();
        }
        return Unit.INSTANCE;
    }
}
