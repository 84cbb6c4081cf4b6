package app.core;

import android.content.Context;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Tile contents of the devices page. Kind 6: the second-screen preview's refresh button (each click
 * bumps the preview key, so the preview loads again). Kind 5: the privacy notice with its OK button,
 * which runs the given action.
 */
public final class SetupScreenContent implements Function3 {
    public final int kind;
    public final Context context;
    public final Object arg;

    public SetupScreenContent(int kind, Context context, Object arg) {
        this.kind = kind;
        this.context = context;
        this.arg = arg;
    }

    /** Kind 7: the TV-app update notice for an outdated TV app (arg = onUpdate, a Function1 given the version). */
    public SetupScreenContent(int kind, OutdatedVersion outdated, kotlin.jvm.functions.Function1 onUpdate) {
        this.kind = kind;
        this.context = null;
        this.arg = new Object[]{outdated, onUpdate};
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startGroup(-1642218436 + this.kind);
        if (this.kind == 7) {
            OutdatedVersion outdated = (OutdatedVersion) ((Object[]) this.arg)[0];
            kotlin.jvm.functions.Function1 onUpdate = (kotlin.jvm.functions.Function1) ((Object[]) this.arg)[1];
            SettingsToggles.line(StringResources.stringResource(R.string.tvapp_update_title, composer), AppColors.textPrimary, composer);
            SettingsToggles.line(StringResources.stringResource(R.string.tvapp_update_body, composer)
                    + " (" + outdated.installedVersion + " \u2192 " + outdated.bundledVersion + ")", AppColors.textSecondary, composer);
            Clock onClick = () -> onUpdate.invoke(outdated);
            Widgets.textButton(StringResources.stringResource(R.string.tvapp_update_button, composer), null, 0L, onClick, composer, 0, 0);
        } else if (this.kind == 6) {
            MutableValue previewKey = (MutableValue) this.arg;
            Clock onRefresh = () -> {
                previewKey.setValue(((Number) previewKey.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            };
            Widgets.textButton(StringResources.stringResource(R.string.settings_preview, composer), null, 0L, onRefresh, composer, 0, 0);
        } else {
            SettingsToggles.line(StringResources.stringResource(R.string.privacy_notice_title, composer), AppColors.textPrimary, composer);
            SettingsToggles.line(StringResources.stringResource(R.string.privacy_notice_body, composer), AppColors.textSecondary, composer);
            Widgets.textButton(StringResources.stringResource(R.string.privacy_notice_ok, composer), null, 0L, (Clock) this.arg, composer, 0, 0);
        }
        composer.endGroup();
        return Unit.INSTANCE;
    }
}
