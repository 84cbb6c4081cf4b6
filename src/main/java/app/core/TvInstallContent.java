package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Samsung install screen's list cards: LOADING while the network is searched for TVs, EMPTY when none
 * answered (the manual address field opens then; the card asks for the address).
 */
public final class TvInstallContent {
    public static final ComposableReference LOADING = new ComposableReference(-1, ScreenComposables2.tvInstallSearchingTile, false);
    public static final ComposableReference EMPTY = new ComposableReference(-1, (Function3) (scope, composerArg, changedArg) -> {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.note(StringResources.stringResource(R.string.tvinstall_address, composer), AppColors.textSecondary, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }, false);

    private TvInstallContent() {
    }
}
