package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The TV-install screens' top bar (kinds 10 Samsung, 11 brand pending, 12 brand app missing): the install title
 * and a back button running onBack.
 */
public final class ActionHandler implements Function2 {
    public final Function0 onBack;
    public final int kind;

    public ActionHandler(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeHelpers.AppTopBar(StringResources.stringResource(R.string.tvinstall_title, composer), onBack, null, null, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
