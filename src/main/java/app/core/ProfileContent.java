package app.core;

import com.targamgi.app.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Tile content of the appearance page (kind 1): the subtitle background on the TV, its opacity (a slider 0 to 100,
 * saved as "tvBackground") and its shape (fit to the text or a band, saved as "tvBackgroundShape"). The opacity
 * state is the one the size tile's preview draws its backdrop with.
 */
public final class ProfileContent implements Function3 {
    public final SettingsStore store;
    public final MutableValue backgroundState;
    public final MutableValue shapeState;
    public final int kind;

    public ProfileContent(SettingsStore store, MutableValue backgroundState, MutableValue shapeState, int kind) {
        this.store = store;
        this.backgroundState = backgroundState;
        this.shapeState = shapeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startGroup(1468306322 + this.kind);
        ThemeComponentsKt.caption(StringResources.stringResource(R.string.settings_subtitle_background, composer), composer, 0);
        float opacity = ((Number) this.backgroundState.getValue()).floatValue();
        ComposeHelpers.LabeledValue(StringResources.stringResource(R.string.settings_subtitle_background_short, composer), "%" + Math.round(opacity), composer, 0);
        SliderComposables.slider(opacity, new PreferenceWriter3(this.store, this.backgroundState, 20), null, false, new FloatRange(0.0F, 100.0F), 0, null,
                ThemeComponentsKt.resolveTextColors(composer), null, composer, 0, 332);
        BackgroundShape shape = (BackgroundShape) this.shapeState.getValue();
        ComposeHelpers.SelectableList(Arrays.asList("fit", "band"), shape == BackgroundShape.BAND ? 1 : 0,
                new PreferenceWriter3(this.store, this.shapeState, 21), composer, 0);
        composer.endGroup();
        return Unit.INSTANCE;
    }
}
