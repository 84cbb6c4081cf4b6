/*
 * Main Compose screen and the navigation rules around it. attachBaseContext fixes the UI locale
 * from stored settings before any resources load. onCreate either shows the safeMode content or
 * starts the updater work and the main content. The static helpers turn router state into routes,
 * and they navigate between main, login and pairing screens. onResume resumes a pending update and
 * the pairing thread and reapplies pending UI state. onUserLeaveHint saves that state, and
 * onDestroy cancels the recheck job started in onCreate.
 */
package com.taldelor.mobile.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.taldelor.mobile.TaldeLorApp;
import com.taldelor.mobile.service.TranslationService;

import java.util.Locale;
import java.util.concurrent.CancellationException;

import app.core.Coroutines;
import app.core.AppHelpers;
import app.core.AppState;
import app.core.AppStateHolder;
import app.core.AppUpdater;
import app.core.AppUtils3;
import app.core.BarStyle;
import app.core.CommonUtilsKt;
import app.core.ComposableReference;
import app.core.ComposeActivity;
import app.core.ComposeHost;
import app.core.CompositeFunction;
import app.core.CoroutineScopeImpl;
import app.core.DispatchRunnable;
import app.core.DispatcherHolder;
import app.core.EdgeToEdgeHelper;
import app.core.EventStreamServer;
import app.core.InitializeAppUpdater;
import app.core.KeyStore2;
import app.core.CoroutineContext;
import app.core.LiveStatus;
import app.core.MainScreenContent;
import app.core.MutableValue;
import app.core.NavRouter;
import app.core.NeedsPermissionState;
import app.core.ContentFunction;
import app.core.PairingUtils;
import app.core.PsnScreenHelpers;
import app.core.RecheckScheduler;
import app.core.SafeModeContent;
import app.core.ScreenRoute;
import app.core.SecondScreenManager;
import app.core.SettingsStore;
import app.core.DispatcherBase;
import app.core.TextFunctionSwitch;
import app.core.UiUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MainActivity extends ComposeActivity {
    public static final int DEFAULT_INDEX = 0;
    /** Read by the kind-2 task (TaskRunnable) only to load the class first. */
    public static final int classInit = 0;
    /**
     * Written by onPictureInPictureModeChanged, so composed UI can react to entering or leaving
     * picture-in-picture. It starts false and compares values structurally.
     */
    public final MutableValue isPipMode = PsnScreenHelpers.createMutableState(false, KeyStore2.STRUCTURAL_EQUALITY);
    /** The update recheck loop of this activity, cancelled when it goes. */
    private Job recheck;

    /**
     * Returns route 0 only while an entry lies under the current one. makeConsoleRoute is the exact
     * opposite, so for one router state exactly one of the two is non-null.
     */
    public static final ScreenRoute makeMainRoute(MainActivity activity, NavRouter navRouter) {
        if (navRouter.getPreviousEntry() != null) {
            return new ScreenRoute(activity, navRouter, 0);
        }
        return null;
    }

    public static final ScreenRoute makeConsoleRoute(MainActivity activity, NavRouter navRouter) {
        if (navRouter.getPreviousEntry() == null) {
            return new ScreenRoute(activity, navRouter, 1);
        }
        return null;
    }

    public static final void routeForLogin(MainActivity activity, NavRouter navRouter) {
        AppState appState = AppState.instance;
        SettingsStore settings = AppState.getSettings();
        // On the console platform this gives the login route until health is ready and the console
        // route after. On other platforms it gives the account route when no account id is stored
        // and "pair" when one is.
        String route = settings.isXboxPlatform()
            ? (!AppState.getHealth().isReady() ? "xboxlogin" : "xboxconsole")
            : (settings.getAccountId() == null ? "psn" : "pair");
        NavRouter.navigate(navRouter, route, null, 6);
    }

    public static final void routeToMain(MainActivity activity, NavRouter navRouter) {
        ContentFunction live = AppStateHolder.liveState;
        // The translation service is stopped only if the live session was running.
        if (((LiveStatus)live.getValue()).running) {
            SecondScreenManager screenManager = TranslationService.screenManager;
            SecondScreenManager.stopTranslationService(activity);
        }
        // The live state is read again after the stop call, so the delay is 600 ms only if it
        // still reports running at that moment, and 0 otherwise.
        long delayMs = ((LiveStatus)live.getValue()).running ? 600L : 0L;
        View decorView = activity.getWindow().getDecorView();
        // Posting on the decor view runs DispatchRunnable kind 19 on the UI thread after the
        // delay, while navigation to "main" happens at once.
        decorView.postDelayed(new DispatchRunnable(activity, 19), delayMs);
        TextFunctionSwitch builder = new TextFunctionSwitch(26);
        NavRouter.navigate(navRouter, "main", AppUtils3.buildNavOptions(builder), 4);
    }

    // Navigates to the stored start route. For "main" with an entry below it only pops the back stack.
    public static void routeToCurrentScreen(NavRouter navRouter) {
        String start = CommonUtilsKt.getStartRoute();
        if (start.equals("main") && navRouter.getPreviousEntry() != null) {
            closeIfOpen(navRouter);
            return;
        }
        // With an entry below, the login and pairing routes get a builder that is given the
        // router and the route. "main" without a current entry falls through to the last branch.
        if (navRouter.getPreviousEntry() != null &&
                UiUtilsKt.setOf(new String[]{"xboxlogin", "xboxconsole", "psn", "pair"}).contains(start)) {
            CompositeFunction builder = new CompositeFunction(3, navRouter, start);
            NavRouter.navigate(navRouter, start, AppUtils3.buildNavOptions(builder), 4);
            return;
        }
        // Every case not caught above uses option builder 28. That covers "main" with no entry
        // below it and any start route outside the login and pairing set.
        TextFunctionSwitch builder2 = new TextFunctionSwitch(28);
        NavRouter.navigate(navRouter, start, AppUtils3.buildNavOptions(builder2), 4);
    }

    /**
     * Starts the translation service in the foreground; the service itself checks access and
     * stops with a message when the subscription does not allow a session.
     */
    public final void startTranslation() {
        startForegroundService(new android.content.Intent(this, TranslationService.class));
    }

    // Pops the back stack only when an entry lies under the current one.
    public static void closeIfOpen(NavRouter navRouter) {
        if (navRouter.getPreviousEntry() != null) {
            navRouter.popBackStack();
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(newBase);
        // Any stored value other than "en", including a missing one, gives Arabic with Latin
        // digits. For example, "fr" becomes "ar-u-nu-latn".
        SharedPreferences prefs = newBase.getSharedPreferences("settings", 0);
        String appLang = Intrinsics.areEqual(prefs.getString("ui_language", "ar"), "en") ? "en" : "ar";
        String uiLang = appLang.equals("en") ? "en" : "ar-u-nu-latn";
        Configuration config = new Configuration();
        config.setLocale(Locale.forLanguageTag(uiLang));
        // The override has to be in place before the activity first touches its resources, which
        // is why it is set here and not in onCreate.
        applyOverrideConfiguration(config);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is applied with two default BarStyle instances before super.onCreate, so
        // the window is set up before any content exists.
        EdgeToEdgeHelper.applyEdgeToEdge(this, new BarStyle(), new BarStyle());
        super.onCreate(savedInstanceState);
        // Under safeMode only the alternate content is shown: the updater is not started and
        // recheck stays null, which onDestroy allows for.
        if (TaldeLorApp.safeMode) {
            SafeModeContent safeModeContent = new SafeModeContent(this, 1);
            ComposeHost.setContent(this, new ComposableReference(-1240178953, safeModeContent, true));
            return;
        }
        AppState appState = AppState.instance;
        SettingsStore settings = AppState.getSettings();
        AppUpdater appUpdater = AppUpdater.INSTANCE;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        Context appCtx = applicationContext.getApplicationContext();
        // The shared updater progress goes back to 0 before InitializeAppUpdater is launched in
        // the updater's scope with the application context rather than this activity. The recheck
        // job launched right after lives in that same scope, which does not end with the activity,
        // so it must be cancelled in onDestroy.
        AppUpdater.progress = 0;
        kotlinx.coroutines.CoroutineScope scope = AppUpdater.scope;
        DispatcherBase dispatcher = DispatcherHolder.main;
        Coroutines.launch(scope, CoroutineContext.EMPTY, null, new InitializeAppUpdater(appCtx, null), 2);
        // and again every 6 h while this activity lives (RecheckScheduler)
        recheck = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> RecheckScheduler.INSTANCE.run(this, c));
        MainScreenContent mainScreenContent = new MainScreenContent(this, settings, 1);
        ComposeHost.setContent(this, new ComposableReference(814855538, mainScreenContent, true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recheck != null) {
            // Cancels with no cause. It is skipped when onCreate took the safeMode path.
            recheck.cancel((CancellationException) null);
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.isPipMode.setValue(isInPictureInPictureMode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUpdater appUpdater = AppUpdater.INSTANCE;
        // This check comes before the safeMode check, so a pending update whose install permission
        // was granted while the app was away resumes even in safeMode.
        if ((AppUpdater.stateFlow.getValue() instanceof NeedsPermissionState) && getPackageManager().canRequestPackageInstalls()) {
            AppUpdater.startUpdate(this);
        }
        if (TaldeLorApp.safeMode) {
            return;
        }
        SecondScreenManager secondScreenManager = TranslationService.screenManager;
        EventStreamServer eventStreamServer = TranslationService.activeServer;
        // Passes the running server's session state, or null when no server is active.
        secondScreenManager.startPairingThread(eventStreamServer != null ? eventStreamServer.sessionState : null);
        // Pending UI state is rebuilt from the current live status and applied as the screen comes
        // back.
        AppHelpers.applyPendingState(this, AppHelpers.buildPendingState(this, (LiveStatus)AppStateHolder.liveState.getValue()));
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (TaldeLorApp.safeMode) {
            return;
        }
        // The same pending state is saved when the user leaves, unless safeMode is on.
        AppHelpers.saveState(this, AppHelpers.buildPendingState(this, (LiveStatus)AppStateHolder.liveState.getValue()));
    }
}
