package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Samsung install screen's status card bodies (scope, composer, changed): kind 6 the running step of a
 * ConnectingState, kind 7 the finished install of an UpdateResult (the version on the TV).
 */
public final class InstallStatusContent implements Function3 {
    public final Object state;
    public final int kind;

    public InstallStatusContent(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            String step = TvInstallUtils.getStepLabel(((ConnectingState) state).step, composer);
            Widgets.note(step, AppColors.accent, composer, 0, 0);
        } else {
            UpdateResult done = (UpdateResult) state;
            Widgets.note("TaldeLor TV " + done.version, AppColors.accent, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
