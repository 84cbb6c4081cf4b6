package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Samsung install screen's help card (kind 3): how to ready the TV (developer mode on, this phone's address
 * as the developer IP, restart the TV), with the phone's address (phoneIp, "?" when unknown) to type in.
 */
public final class HintContent implements Function3 {
    public final String phoneIp;
    public final int kind;

    public HintContent(String phoneIp, int kind) {
        this.phoneIp = phoneIp;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int[] steps = {R.string.guide_samsung_step1, R.string.guide_samsung_step2, R.string.guide_samsung_step3,
                R.string.guide_samsung_step4, R.string.guide_samsung_step5, R.string.guide_samsung_step6};
        for (int step : steps) {
            Widgets.note(StringResources.stringResource(step, composer), AppColors.textSecondary, composer, 0, 0);
        }
        Widgets.note("IP: " + (phoneIp == null ? "?" : phoneIp), AppColors.accent, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
