package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.taldelor.mobile.ui.MainActivity;

import java.util.Arrays;

import app.core.FA;
import app.core.Mz;
import app.core.Q3;
import app.core.Vi0;
import app.core.ZJ;
import app.core.fi;
import app.core.g;
import app.core.iJ;
import app.core.iT;
import app.core.ki;
import app.core.lv;
import app.core.mV;
import app.core.mv;
import app.core.ne0;
import app.core.os;
import app.core.pK;
import app.core.pv;
import app.core.r;
import app.core.y50;
import app.core.yY;

/**
 * Mode 0 builds the main screen. Any other mode wraps a fresh mode-0 instance in AppTheme.
 */
public final class MainScreenContent implements pv {

    public final MainActivity activity;
    public final SettingsStore settings;
    public final int mode;

    public MainScreenContent(final MainActivity activity, final SettingsStore ds, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.settings = ds;
    }

    @Override
    public final Object d(final Object o, final Object o2) {
        final ne0 unit = ne0.a;
        final MainActivity activity = this.activity;
        switch (this.mode) {
            default: {
                final ki composer = (ki)o;
                final int intValue = ((Number)o2).intValue();
                final int middle = 0x3 & intValue;
                // When the low two flag bits equal 2 and y() allows it, the body is skipped.
                if (middle == 2 && composer.y()) {
                    composer.M();
                    return unit;
                }
                Launcher.AppTheme(FA.U(1700329277, new MainScreenContent(activity, this.settings, 0), composer), composer, 6);
                return unit;
            }
            case 0: {
                final ki composer2 = (ki)o;
                if ((0x3 & ((Number)o2).intValue()) == 0x2 && composer2.y()) {
                    composer2.M();
                    return unit;
                }
                // Each effect below is cached in a slot and rebuilt only when its listed inputs
                // change or the slot holds the empty marker.
                composer2.S(-1519401641);
                final boolean activityChanged = composer2.g(activity);
                Object startEffect = composer2.H();
                final os pool = fi.a;
                if (activityChanged || startEffect == pool) {
                    startEffect = new StartupMarkerCleaner(activity, null);
                    composer2.c0(startEffect);
                }
                composer2.q(false);
                Vi0.m(unit, composer2, (pv)startEffect);
                // There are no extra navigators; copying an empty array gives another empty array.
                final pK[] navigators = new pK[0];
                final Context context = (Context)composer2.l(AndroidCompositionLocals_androidKt.b);
                final Object[] navigatorArgs = Arrays.copyOf(navigators, 0);
                final Q3 save = Q3.D;
                final r restore = new r(context, 23);
                final Mz defaultSaver = yY.a;
                final Mz saver = new Mz(17, save, restore);
                final boolean contextChanged = composer2.i(context);
                Object init = composer2.H();
                // The init lambda is rebuilt when the Context changes, so it always uses the
                // current one.
                if (contextChanged || init == pool) {
                    init = new g(context, 22);
                    composer2.c0(init);
                }
                final ZJ navController = (ZJ)mV.s(navigatorArgs, saver, null, (lv)init, composer2, 0, 4);
                final iJ backStack = iT.k(navController.D, null, null, composer2, 48, 2);
                final iJ status = iT.l(AppStateHolder.statusFlow, composer2);
                // The enabled value is read separately for each effect. Each effect keeps its own
                // group key, and the two effects rebuild on different inputs.
                final Boolean c = ((LiveStatus)status.getValue()).enabled;
                composer2.S(-1519388538);
                final SettingsStore settings = this.settings;
                final boolean settingsChanged = composer2.g(status) | composer2.i(settings) | composer2.g(activity);
                Object settingsEffect = composer2.H();
                if (settingsChanged || settingsEffect == pool) {
                    settingsEffect = new EnabledSettingsEffect(settings, activity, status, null);
                    composer2.c0(settingsEffect);
                }
                composer2.q(false);
                Vi0.m(c, composer2, (pv)settingsEffect);
                final Boolean d2 = ((LiveStatus)status.getValue()).enabled;
                composer2.S(-1519375405);
                final boolean statusChanged = composer2.g(activity) | composer2.g(status);
                Object statusEffect = composer2.H();
                if (statusChanged || statusEffect == pool) {
                    statusEffect = new EnabledActivityEffect(activity, status, null);
                    composer2.c0(statusEffect);
                }
                composer2.q(false);
                Vi0.m(d2, composer2, (pv)statusEffect);
                // This effect receives only whether pendingCount is above zero. Its only rebuild
                // key is activity.
                final Boolean b = ((LiveStatus)status.getValue()).pendingCount > 0;
                composer2.S(-1519363168);
                final boolean pendingChanged = composer2.g(activity);
                Object pendingEffect = composer2.H();
                if (pendingChanged || pendingEffect == pool) {
                    pendingEffect = new PendingCountEffect(activity, null);
                    composer2.c0(pendingEffect);
                }
                composer2.q(false);
                Vi0.m(b, composer2, (pv)pendingEffect);
                composer2.S(-1519360460);
                final boolean launchChanged = composer2.g(activity);
                Object launchEffect = composer2.H();
                if (launchChanged || launchEffect == pool) {
                    launchEffect = new ActivityStartEffect(activity, null);
                    composer2.c0(launchEffect);
                }
                composer2.q(false);
                Vi0.m(unit, composer2, (pv)launchEffect);
                composer2.S(-1519351570);
                final boolean navChanged = composer2.i(navController);
                Object disposeHandler = composer2.H();
                // The handler is rebuilt for a new navController and is passed to Vi0.g together
                // with that controller.
                if (navChanged || disposeHandler == pool) {
                    disposeHandler = new TvInstallHandler(navController, 0);
                    composer2.c0(disposeHandler);
                }
                composer2.q(false);
                Vi0.g(navController, (mv)disposeHandler, composer2);
                final String startRoute = CommonUtilsKt.startRoute();
                composer2.S(-1519323090);
                // The four transitions have no keys, so each is built once and reused for the life
                // of its slot.
                Object transition = composer2.H();
                if (transition == pool) {
                    transition = new NavTransition(3);
                    composer2.c0(transition);
                }
                final mv function1 = (mv)transition;
                transition = ComposerSteps.endAndStartGroup(composer2, false, -1519318033);
                if (transition == pool) {
                    transition = new NavTransition(4);
                    composer2.c0(transition);
                }
                final mv function2 = (mv)transition;
                transition = ComposerSteps.endAndStartGroup(composer2, false, -1519312820);
                if (transition == pool) {
                    transition = new NavTransition(5);
                    composer2.c0(transition);
                }
                final mv function3 = (mv)transition;
                transition = ComposerSteps.endAndStartGroup(composer2, false, -1519307731);
                if (transition == pool) {
                    transition = new NavTransition(6);
                    composer2.c0(transition);
                }
                final mv function4 = (mv)transition;
                composer2.q(false);
                composer2.S(-1519297459);
                // The graph builder captures all five inputs and is rebuilt when any of them
                // changes.
                final boolean graphChanged = composer2.g(activity) | composer2.i(navController) | composer2.i(settings) | composer2.g(status) | composer2.g(backStack);
                Object graphBuilder = composer2.H();
                if (graphChanged || graphBuilder == pool) {
                    graphBuilder = new NavigationLambda(this.activity, navController, settings, status, backStack, 2);
                    composer2.c0(graphBuilder);
                }
                final mv function5 = (mv)graphBuilder;
                composer2.q(false);
                final y50 statusState = status;
                Vi0.o(navController, startRoute, null, null, null, function1, function2, function3, function4, null, function5, composer2, 115015680, 0);
                // The pairing banner is drawn in both picture-in-picture and normal mode.
                TextLayoutUtils.AnimatedPairingBanner(((LiveStatus)statusState.getValue()).pairing, composer2, 0);
                // Picture-in-picture shows only PipContent; normal mode shows the overlay, dialogs
                // and messages. Both branches share the q(false) that follows.
                if ((Boolean)activity.isPipMode.getValue()) {
                    composer2.S(-1519097970);
                    ComposeComponents.PipContent((LiveStatus)statusState.getValue(), composer2, 8);
                }
                else {
                    composer2.S(152635149);
                    AppUiHelpers.MainOverlay(0, composer2);
                    AppUiHelpers.MainDialogs(0, composer2);
                    UiHelpers.MainMessages(0, composer2);
                }
                composer2.q(false);
                return unit;
            }
        }
    }
}
