package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shared composable blocks: buttonContent is the label of the PSN sign-out dialog's confirm button (ScreenContent's last kind). */
public final class SettingsSingletons {
    public static final ComposableReference buttonContent = new ComposableReference(-1231402, (Function2) (composerArg, changedArg) -> {
        UiComposer composer = (UiComposer) composerArg;
        TextComposable.Text(StringResources.stringResource(R.string.psn_sign_out, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }, false);

    private SettingsSingletons() {
    }
}
