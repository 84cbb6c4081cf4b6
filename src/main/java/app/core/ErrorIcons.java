package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The action rows of the app's blocking screens (items of ComposeHelpers.ColumnOfItems, each a (composer, changed)
 * composable). updateRequired: the "update now" button of the update-required screen (ScreenComposables2 kind 3);
 * it starts the app's self-update (AppUpdater.startUpdate: download and install of the update found last).
 */
public final class ErrorIcons {
    public static final Function2 updateRequired = (composerArg, changed) -> {
        UiComposer composer = (UiComposer) composerArg;
        composer.startReplaceGroup(-1790432271);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Clock onUpdate = () -> {
            AppUpdater.startUpdate(context);
            return Unit.INSTANCE;
        };
        Widgets.primaryButton(StringResources.stringResource(R.string.update_now, composer), null, true, onUpdate, composer, 0, 4);
        composer.end(false);
        return Unit.INSTANCE;
    };

    private ErrorIcons() {
    }
}
