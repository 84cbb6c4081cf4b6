/*
 * Builds the main activity's Compose content. A mode other than 0 wraps the app theme around a new
 * mode-0 instance. Mode 0 sets up a saveable navigation controller, collects the live status flow
 * and launches effects keyed on status fields. It then hosts the navigation graph, the pairing
 * banner, and either picture-in-picture content or the main overlay, dialogs and messages. Each
 * remembered object is rebuilt only when one of its listed inputs changes or its slot is empty.
 */
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.taldelor.mobile.ui.MainActivity;

import java.util.Arrays;

import app.core.NavRouterSaver;
import app.core.NavTransition;
import app.core.NavRouter;
import app.core.DispatcherHolder;
import app.core.Launcher;
import app.core.MutableValue;
import app.core.UiComposer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.EmptyMarker4;
import app.core.NavigationLambda;
import kotlin.jvm.functions.Function2;
import app.core.SaveableHelpers;
import app.core.NavHost;

public final class MainScreenContent implements Function2 {

    public final MainActivity activity;
    public final SettingsStore settings;
    /**
     * 0 selects the inner content. Any other value selects the outer theme wrapper.
     */
    public final int mode;

    public MainScreenContent(final MainActivity activity, final SettingsStore ds, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.settings = ds;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        final MainActivity activity = this.activity;
        switch (this.mode) {
            default: {
                final UiComposer composer = (UiComposer)o;
                final int intValue = ((Number)o2).intValue();
                // Only the low two bits are tested. For example, intValue 6 gives 2 and may skip,
                // while 7 gives 3 and always composes.
                final int middle = 0x3 & intValue;
                if (middle == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The inner lambda is remembered under a fixed key and receives the same activity
                // and settings, with mode 0.
                Launcher.AppTheme(LambdaFactory.rememberComposableLambda(1700329277, new MainScreenContent(activity, this.settings, 0), composer), composer, 6);
                return unit;
            }
            case 0: {
                final UiComposer composer2 = (UiComposer)o;
                if ((0x3 & ((Number)o2).intValue()) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                composer2.startReplaceGroup(-1519401641);
                final boolean activityChanged = composer2.changed(activity);
                Object startEffect = composer2.rememberedValue();
                final EmptyMarker4 pool = DispatcherHolder.pool;
                // The startup effect object is recreated only when the activity instance differs
                // from the last pass.
                if (activityChanged || startEffect == pool) {
                    startEffect = new StartupMarkerCleaner(activity, null);
                    composer2.updateRememberedValue(startEffect);
                }
                composer2.end(false);
                // The key is Unit, a constant, so this effect's key never changes between passes.
                Effects.launchedEffect(unit, composer2, (Function2)startEffect);
                // No extra navigators are passed, so the saveable inputs array is empty and never
                // changes.
                final NavRouter[] navigators = new NavRouter[0];
                final Context context = (Context)composer2.consume(AndroidCompositionLocals_androidKt.b);
                final Object[] navigatorArgs = Arrays.copyOf(navigators, 0);
                final Function2 save = NavRouterSaver.SAVE;
                final NavRouterSaver restore = new NavRouterSaver(context, 23);
                final SaveableHelpers.Saver defaultSaver = SaveableHelpers.AUTO_SAVER;
                // The saver pairs NavRouterSaver.SAVE with a restorer bound to the current
                // context. init builds a fresh controller when there is nothing to restore.
                final SaveableHelpers.Saver saver = new SaveableHelpers.Saver(17, save, restore);
                final boolean contextChanged = composer2.changedInstance(context);
                Object init = composer2.rememberedValue();
                if (contextChanged || init == pool) {
                    init = new NavRouterSaver(context, 22);
                    composer2.updateRememberedValue(init);
                }
                final NavRouter navController = (NavRouter)SaveableHelpers.rememberSaveable(navigatorArgs, saver, null, (Function0)init, composer2, 0, 4);
                final MutableValue backStack = navController.currentBackStack;
                // Every later status read goes through this collected state, so a new value from
                // the flow triggers recomposition.
                final MutableValue status = SnapshotMutableState.collectAsState(AppStateHolder.statusFlow, composer2);
                // The enabled flag keys the next two effects, which restart when it changes. c and
                // d2 read the same field.
                final Boolean c = ((LiveStatus)status.getValue()).enabled;
                composer2.startReplaceGroup(-1519388538);
                final SettingsStore settings = this.settings;
                final boolean settingsChanged = composer2.changed(status) | composer2.changedInstance(settings) | composer2.changed(activity);
                Object settingsEffect = composer2.rememberedValue();
                if (settingsChanged || settingsEffect == pool) {
                    settingsEffect = new EnabledSettingsEffect(settings, activity, status, null);
                    composer2.updateRememberedValue(settingsEffect);
                }
                composer2.end(false);
                Effects.launchedEffect(c, composer2, (Function2)settingsEffect);
                final Boolean d2 = ((LiveStatus)status.getValue()).enabled;
                composer2.startReplaceGroup(-1519375405);
                final boolean statusChanged = composer2.changed(activity) | composer2.changed(status);
                Object statusEffect = composer2.rememberedValue();
                if (statusChanged || statusEffect == pool) {
                    statusEffect = new EnabledActivityEffect(activity, status, null);
                    composer2.updateRememberedValue(statusEffect);
                }
                composer2.end(false);
                Effects.launchedEffect(d2, composer2, (Function2)statusEffect);
                // Keyed on whether pendingCount is above zero. For example, a change from 0 to 3
                // changes the key, but a change from 3 to 5 does not.
                final Boolean b = ((LiveStatus)status.getValue()).pendingCount > 0;
                composer2.startReplaceGroup(-1519363168);
                final boolean pendingChanged = composer2.changed(activity);
                Object pendingEffect = composer2.rememberedValue();
                if (pendingChanged || pendingEffect == pool) {
                    pendingEffect = new PendingCountEffect(activity, null);
                    composer2.updateRememberedValue(pendingEffect);
                }
                composer2.end(false);
                Effects.launchedEffect(b, composer2, (Function2)pendingEffect);
                composer2.startReplaceGroup(-1519360460);
                final boolean launchChanged = composer2.changed(activity);
                Object launchEffect = composer2.rememberedValue();
                if (launchChanged || launchEffect == pool) {
                    launchEffect = new ActivityStartEffect(activity, null);
                    composer2.updateRememberedValue(launchEffect);
                }
                composer2.end(false);
                // A second effect with the constant Unit key.
                Effects.launchedEffect(unit, composer2, (Function2)launchEffect);
                composer2.startReplaceGroup(-1519351570);
                final boolean navChanged = composer2.i(navController);
                Object disposeHandler = composer2.rememberedValue();
                if (navChanged || disposeHandler == pool) {
                    disposeHandler = new TvInstallHandler(navController, 0);
                    composer2.updateRememberedValue(disposeHandler);
                }
                composer2.end(false);
                // The handler is keyed on navController and rebuilt when the controller instance
                // changes.
                Effects.disposableEffect(navController, (Function1)disposeHandler, composer2);
                final String startRoute = CommonUtilsKt.startRoute();
                composer2.startReplaceGroup(-1519323090);
                Object transition = composer2.rememberedValue();
                if (transition == pool) {
                    transition = new NavTransition(3);
                    composer2.updateRememberedValue(transition);
                }
                final Function1 function1 = (Function1)transition;
                // endAndStartGroup closes the previous replace group and opens the next, so each
                // of the four transitions has its own slot. They capture no inputs and are created
                // once.
                transition = ComposerSteps.endAndStartGroup(composer2, false, -1519318033);
                if (transition == pool) {
                    transition = new NavTransition(4);
                    composer2.updateRememberedValue(transition);
                }
                final Function1 function2 = (Function1)transition;
                transition = ComposerSteps.endAndStartGroup(composer2, false, -1519312820);
                if (transition == pool) {
                    transition = new NavTransition(5);
                    composer2.updateRememberedValue(transition);
                }
                final Function1 function3 = (Function1)transition;
                transition = ComposerSteps.endAndStartGroup(composer2, false, -1519307731);
                if (transition == pool) {
                    transition = new NavTransition(6);
                    composer2.updateRememberedValue(transition);
                }
                final Function1 function4 = (Function1)transition;
                composer2.end(false);
                composer2.startReplaceGroup(-1519297459);
                // The graph builder is rebuilt when any of its five inputs changes: activity,
                // controller, settings, status or back stack.
                final boolean graphChanged = composer2.changed(activity) | composer2.i(navController) | composer2.changedInstance(settings) | composer2.changed(status) | composer2.changed(backStack);
                Object graphBuilder = composer2.rememberedValue();
                if (graphChanged || graphBuilder == pool) {
                    graphBuilder = new NavigationLambda(this.activity, navController, settings, status, backStack, 2);
                    composer2.updateRememberedValue(graphBuilder);
                }
                final Function1 function5 = (Function1)graphBuilder;
                composer2.end(false);
                final MutableValue statusState = status;
                // Passes the start route, the four remembered transitions and the graph builder.
                NavHost.NavHost(navController, startRoute, null, null, null, function1, function2, function3, function4, null, function5, composer2, 115015680, 0);
                // The pairing banner is composed after the host in both picture-in-picture and
                // normal mode.
                TextLayoutUtils.AnimatedPairingBanner(((LiveStatus)statusState.getValue()).pairing, composer2, 0);
                // In picture-in-picture mode only the compact status view is composed, and the
                // overlay, dialogs and messages are left out. Each branch opens a group with its
                // own key, and the shared end below closes it.
                if ((Boolean)activity.isPipMode.getValue()) {
                    composer2.startReplaceGroup(-1519097970);
                    ComposeComponents.PipContent((LiveStatus)statusState.getValue(), composer2, 8);
                }
                else {
                    composer2.startReplaceGroup(152635149);
                    UiHelpers.MainOverlay(0, composer2);
                    UiHelpers.MainDialogs(0, composer2);
                    UiHelpers.MainMessages(0, composer2);
                }
                composer2.end(false);
                return unit;
            }
        }
    }
}
