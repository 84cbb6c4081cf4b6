package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

/** The settings menu's update check: a button that checks the update server again (a newer release then shows as available). */
public final class UpdateCheckUi {
    private UpdateCheckUi() {
    }

    public static void UpdateCheckSection(int changed, UiComposer composer) {
        composer.startGroup(585380127);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Clock onCheck = () -> {
            Context appCtx = context.getApplicationContext();
            Coroutines.launch(AppUpdater.scope, CoroutineContext.EMPTY, null, new InitializeAppUpdater(appCtx, null), 2);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.textButton(StringResources.stringResource(R.string.update_check, composer), null, 0L, onCheck, composer, 0, 0);
        composer.endGroup();
    }
}
