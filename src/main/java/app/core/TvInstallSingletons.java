package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shared composable blocks of the TV-install entry: pendingContent shows the "searching" note while the brand is detected. */
public final class TvInstallSingletons {
    public static final ComposableReference pendingContent = new ComposableReference(-1, (Function2) (composerArg, changedArg) -> {
        UiComposer composer = (UiComposer) composerArg;
        Widgets.note(StringResources.stringResource(R.string.tvinstall_searching, composer), AppColors.textSecondary, composer, 0, 0);
        return Unit.INSTANCE;
    }, false);

    private TvInstallSingletons() {
    }
}
