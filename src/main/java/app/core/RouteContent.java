package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import com.targamgi.app.R;
import com.taldelor.mobile.ui.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The content of one navigation destination, (NavScope, BackStackEntry, composer, changed) -> Unit.
 * "main" is the main screen (MainNavContent, given the live status and the current back-stack
 * entry); "welcome" shows the first-start text and its start button, which marks the welcome as
 * seen and goes on to the next setup step (StartupAction). The other routes compose the screens of
 * their own jobs; a route whose screen is not wired here composes nothing.
 */
public final class RouteContent implements Function4 {
    public final String route;
    public final MainActivity activity;
    public final NavRouter navRouter;
    public final SettingsStore settings;
    public final MutableValue status;
    public final MutableValue backStack;

    public RouteContent(String route, MainActivity activity, NavRouter navRouter, SettingsStore settings, MutableValue status,
            MutableValue backStack) {
        this.route = route;
        this.activity = activity;
        this.navRouter = navRouter;
        this.settings = settings;
        this.status = status;
        this.backStack = backStack;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        switch (route) {
            case "main": {
                List stack = (List) backStack.getValue();
                MutableValue currentEntry = new SnapshotMutableState(stack.isEmpty() ? null : stack.get(stack.size() - 1));
                new MainNavContent(activity, navRouter, status, currentEntry).invoke(scope, entry, composer, 0);
                break;
            }
            case "welcome":
                welcome(composer);
                break;
            case "xboxlogin":
                LoginUtils.showErrorDialog(setupBack(), setupClose(), new StartupAction(settings, navRouter, activity, 2), composer, 0);
                break;
            case "xboxconsole":
                LoginUtils.showSignInScreen(setupBack(), setupClose(), new ScreenNavigationAction(navRouter, 8),
                        new ActivityViewModelAction(activity, navRouter, 15), composer, 0);
                break;
            case "psn":
                PsnScreenHelpers.showPsnFlow(setupBack(), setupClose(), new StartupAction(settings, navRouter, activity, 1), composer, 0);
                break;
            case "pair":
                PairStep.compose(activity, navRouter, settings, setupBack(), setupClose(), composer);
                break;
            case "tvinstall":
                TvInstallUtils.TvInstallEntry(back(), new ActivityViewModelAction(activity, navRouter, 14), composer, 0);
                break;
            case "platform":
                LoginUtils.showPlatformSelector(back(), new ActivityViewModelAction(activity, navRouter, 15), composer, 0);
                break;
            case "target":
                TargetStep.compose(activity, navRouter, settings, navRouter.getPreviousEntry() != null ? back()
                        : MainActivity.makeConsoleRoute(activity, navRouter), composer);
                break;
            case "settings":
                SettingsStep.compose(activity, navRouter, settings, back(), composer);
                break;
            case "packs":
                AppHelpers.EntriesScreen(back(), null, composer, 0);
                break;
            case "profile":
                ProfileStep.compose(settings, back(), composer);
                break;
            case "history":
                HistoryStep.compose(back(), composer);
                break;
            case "report":
                ReportStep.compose(back(), composer);
                break;
            case "subscribe":
                SubscribeStep.compose(back(), composer);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Back on a screen opened from another: the router pops it. */
    private Clock back() {
        return () -> {
            navRouter.popBackStack();
            return Unit.INSTANCE;
        };
    }

    /** Back on a setup step: pops when the step was opened from another screen, none during the first setup. */
    private Clock setupBack() {
        return navRouter.getPreviousEntry() != null ? back() : null;
    }

    /** Close on a setup step: back to the main screen when it was opened from there (MainActivity.makeMainRoute). */
    private ScreenRoute setupClose() {
        return MainActivity.makeMainRoute(activity, navRouter);
    }

    /** The welcome screen: title, body and the start button. */
    private void welcome(UiComposer composer) {
        composer.startReplaceGroup(-1409260120);
        StartupAction start = new StartupAction(activity, settings, navRouter);
        ButtonLayoutFactory.column(ModifierCompanion.INSTANCE, Arrangement2.spacedBy(16f), Alignments.START, (Function0) () -> {
            TextComposable.Text(StringResources.stringResource(R.string.welcome1_title, composer), null, ColorTokens.accentColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.titleStyle, composer, 0, 0, 65530);
            TextComposable.Text(StringResources.stringResource(R.string.welcome1_body, composer), null, ColorTokens.bodyColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, composer, 0, 0, 65530);
            Widgets.Button(start, null, true, null, null, null, null, null, null, (Function0) () -> {
                TextComposable.Text(StringResources.stringResource(R.string.welcome_start, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.end(false);
    }

    /** A state remembered in the composition, made with initial the first time (the route screens' state). */
    static MutableValue state(UiComposer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == DispatcherHolder.pool) {
            remembered = new SnapshotMutableState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableValue) remembered;
    }

    /** The activity under context (a picker's result comes back to it). */
    static ComposeActivity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof ComposeActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ComposeActivity) context;
    }
}
