/*
 * Composes the sign-in step from the state values it reads on each run. A top bar carries onBack,
 * then the fixed note follows, then two optional lines in replace groups. The last item is a
 * button that shares the install log.
 */
package app.core;

import android.content.Context;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Samsung sign-in step shown while the sign-in callback server waits: the title, the sign-in note, the
 * current help step (when one is set), the count of log entries and automation steps, and a back button.
 */
public final class StepContent implements Function2 {
    public final Function0 onBack;
    public final Context context;
    public final MutableValue currentHelpStep;
    public final CounterState automationSteps;
    public final int accentColor;
    public final CounterState logEntries;
    public final MutableValue showSteps;
    public final Function1 launcher;

    public StepContent(Function0 onBack, Context context, MutableValue currentHelpStep, CounterState automationSteps, int accentColor,
            CounterState logEntries, MutableValue showSteps, Function1 launcher) {
        this.onBack = onBack;
        this.context = context;
        this.currentHelpStep = currentHelpStep;
        this.automationSteps = automationSteps;
        this.accentColor = accentColor;
        this.logEntries = logEntries;
        this.showSteps = showSteps;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Skips the whole body when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeHelpers.AppTopBar(StringResources.stringResource(R.string.tvinstall_step_signin, composer), onBack, null, null, composer, 0, 12);
        Widgets.note(StringResources.stringResource(R.string.tvinstall_signin_note, composer), AppColors.textSecondary, composer, 0, 0);
        Object help = currentHelpStep.getValue();
        // The group key differs with and without a help step (2 versus 1), so the composer keeps
        // the two layouts as separate groups.
        composer.startReplaceGroup(help == null ? 1 : 2);
        if (help != null) {
            Widgets.note(String.valueOf(help), AppColors.accent, composer, 0, 0);
        }
        composer.end(false);
        // showSteps is read twice, once for the group key (3 or 4) and once for the condition.
        // Both reads come in the same run.
        composer.startReplaceGroup(Boolean.TRUE.equals(showSteps.getValue()) ? 3 : 4);
        if (Boolean.TRUE.equals(showSteps.getValue())) {
            // Shows automation steps over log entries, for example "3 / 10".
            Widgets.note(automationSteps.getIntValue() + " / " + logEntries.getIntValue(), AppColors.textSecondary, composer, 0, 0);
        }
        composer.end(false);
        // The click handler shares tvinstall.log from the app's files directory through
        // TvInstallUtils.shareLogFile.
        Widgets.textButton(StringResources.stringResource(R.string.tvinstall_share_log, composer), null, 0L, () -> {
            TvInstallUtils.shareLogFile(context, new java.io.File(context.getFilesDir(), "tvinstall.log"));
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
