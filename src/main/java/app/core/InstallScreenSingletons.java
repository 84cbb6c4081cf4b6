package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared tile contents of the Android TV install screen's device list: loadingTile while the network is searched
 * (the list is still null), emptyTile when the search found no Android TV.
 */
public final class InstallScreenSingletons {
    public static final ComposableReference loadingTile = new ComposableReference(-1025647700, (Function2) (composerArg, changedArg) -> {
        UiComposer composer = (UiComposer) composerArg;
        Widgets.note(StringResources.stringResource(R.string.tvinstall_searching, composer), AppColors.textSecondary, composer, 0, 0);
        return Unit.INSTANCE;
    }, false);

    public static final ComposableReference emptyTile = new ComposableReference(-1025641800, (Function2) (composerArg, changedArg) -> {
        UiComposer composer = (UiComposer) composerArg;
        Widgets.note(StringResources.stringResource(R.string.tvinstall_android_none, composer), AppColors.textSecondary, composer, 0, 0);
        return Unit.INSTANCE;
    }, false);

    private InstallScreenSingletons() {
    }
}
