package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The packs screen's action row (kind 2; scope, composer, changed): "refresh" asks the view model for a fresh
 * pack list, "import" opens the import sheet (visibleState true).
 */
public final class ActionRowLambda implements Function3 {
    public final AppViewModel viewModel;
    public final MutableValue visibleState;
    public final int kind;

    public ActionRowLambda(AppViewModel viewModel, MutableValue visibleState, int kind) {
        this.viewModel = viewModel;
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Clock onRefresh = () -> {
            viewModel.refreshPacks();
            return Unit.INSTANCE;
        };
        Widgets.textButton(StringResources.stringResource(R.string.packs_refresh, composer), null, 0L, onRefresh, composer, 0, 0);
        Clock onImport = () -> {
            visibleState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Widgets.textButton(StringResources.stringResource(R.string.packs_import_heading, composer), null, 0L, onImport, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
