package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shared composable blocks: buttonContent is the report screen's attach-media button label. */
public final class SettingsSingletons {
    public static final ComposableReference buttonContent = new ComposableReference(-1231402, (Function2) (composerArg, changedArg) -> {
        UiComposer composer = (UiComposer) composerArg;
        TextComposable.Text(StringResources.stringResource(R.string.report_attach, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }, false);

    private SettingsSingletons() {
    }
}
