/*
 * Draws a Compose top row inside one replace group: the app_name text, a history text button only
 * when onMenu is non-null, then a settings text button wired to onSettings.
 */
package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's top row (kind 0): the app's name, then the menu (history and the other screens) and the
 * settings button.
 */
public final class MenuContent implements Function2 {
    public final Clock onMenu;
    public final Clock onSettings;
    public final int kind;

    public MenuContent(Clock onMenu, Clock onSettings, int kind) {
        this.onMenu = onMenu;
        this.onSettings = onSettings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        // The group opened here must be closed by endReplaceGroup on every path; because the
        // optional history button sits inside it, it can appear or vanish between recompositions.
        composer.startReplaceGroup(-1390771032);
        Widgets.note(StringResources.stringResource(R.string.app_name, composer), TypographyTokens.textPrimary, composer, 0, 0);
        // A null onMenu hides the history button entirely rather than showing one with no action.
        if (onMenu != null) {
            Widgets.textButton(StringResources.stringResource(R.string.history, composer), null, TypographyTokens.textPrimary, onMenu, composer, 0, 2);
        }
        Widgets.textButton(StringResources.stringResource(R.string.settings, composer), null, TypographyTokens.textPrimary, onSettings, composer, 0, 2);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
