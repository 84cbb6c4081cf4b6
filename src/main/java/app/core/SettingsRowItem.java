package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Tile content of the devices page (kind 1): the keep-screen-on switch, saved as "keepScreenOn". */
public final class SettingsRowItem implements Function3 {
    public final SettingsStore store;
    public final MutableValue state;
    public final int kind;

    public SettingsRowItem(SettingsStore store, MutableValue state, int kind) {
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startGroup(-702861405 + this.kind);
        SettingsToggles.toggle(StringResources.stringResource(R.string.settings_screen_on, composer), this.state, this.store,
                "keepScreenOn", true, composer);
        composer.endGroup();
        return Unit.INSTANCE;
    }
}
