package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Tile content of the appearance page (kind 1): the speaker-name and speaker-colour switches, each bound
 * to its state and saved as "speakerNames" / "speakerColors".
 */
public final class ProfileContent implements Function3 {
    public final SettingsStore store;
    public final MutableValue namesState;
    public final MutableValue colorsState;
    public final int kind;

    public ProfileContent(SettingsStore store, MutableValue namesState, MutableValue colorsState, int kind) {
        this.store = store;
        this.namesState = namesState;
        this.colorsState = colorsState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startGroup(1468306322 + this.kind);
        SettingsToggles.toggle(StringResources.stringResource(R.string.settings_speaker_names, composer), this.namesState, this.store,
                "speakerNames", true, composer);
        SettingsToggles.toggle(StringResources.stringResource(R.string.settings_speaker_colors, composer), this.colorsState, this.store,
                "speakerColors", true, composer);
        composer.endGroup();
        return Unit.INSTANCE;
    }
}
