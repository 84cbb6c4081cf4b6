/*
 * Composes one primary button for each brand in brands, labelled by label. Pressing a button puts
 * that brand in brandState and saves the brand's enum name to preferences.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3: the TV-brand picker of the install entry. One button per brand; the chosen brand goes to brandState
 * and is kept in the "experimental.tvInstallBrand" preference. The selected brand's button is filled.
 */
public final class ListSelectorContent implements Function2 {
    public final int kind;
    public final List brands;
    public final SettingsStore settings;
    public final MutableValue brandState;

    public ListSelectorContent(int kind, List brands, SettingsStore settings, MutableValue brandState) {
        this.kind = kind;
        this.brands = brands;
        this.settings = settings;
        this.brandState = brandState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // When the low two bits of the flags equal 2 and the composer reports skipping, none of
        // the buttons is recomposed.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : brands) {
            DeviceType brand = (DeviceType) item;
            // Each button's replace group is keyed by its brand's ordinal, not its position in the
            // list, and composer.end(false) below closes it.
            composer.startReplaceGroup(brand.ordinal());
            boolean selected = brandState.getValue() == brand;
            Clock onClick = () -> {
                // The state is set before the preference write, and apply() commits that write in
                // the background.
                brandState.setValue(brand);
                ((SharedPreferences) settings.prefs).edit().putString("experimental.tvInstallBrand", brand.name()).apply();
                return Unit.INSTANCE;
            };
            Widgets.primaryButton(label(brand), null, !selected, onClick, composer, 0, 2);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Samsung, LG and Android TV get readable labels; any other DeviceType falls back to name().
     */
    static String label(DeviceType brand) {
        switch (brand) {
            case SAMSUNG:
                return "Samsung";
            case LG:
                return "LG";
            case ANDROID_TV:
                return "Android TV";
            default:
                return brand.name();
        }
    }
}
