package app.core;

import android.content.SharedPreferences;

import com.taldelor.mobile.ui.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * The settings route. The first commit keeps the settings screen's body (SettingsScreenContent2, its sections
 * chosen by a section number: 0 the main list with the engine tile; 1, 2, 3 and 5 the sections the list opens)
 * but not the screen that holds its states; this holds them, each starting from the stored setting, and shows
 * the body under the app's top bar. Section 4 (the licences and about page, where seven taps on the version switch
 * the update channel) and section 5 (the account) are pages of their own in the first commit's SettingsScreenContent
 * and AccountSection. Back leaves a section for the main list, and the main list for the screen before.
 */
public final class SettingsStep {
    private SettingsStep() {
    }

    public static void compose(MainActivity activity, NavRouter navRouter, SettingsStore settings, Clock onBack, UiComposer composer) {
        composer.startReplaceGroup(-1409260140);
        SharedPreferences prefs = (SharedPreferences) settings.prefs;
        MutableValue section = RouteContent.state(composer, 0);
        MutableValue style = RouteContent.state(composer, settings.getTranslationStyle());
        MutableValue engine = RouteContent.state(composer, settings.getEngine());
        // the engine tile's key part is the chosen engine's own: its states stand in a group keyed by the engine
        composer.startGroup(-1409260146, engine.getValue());
        MutableValue keyRemovable = RouteContent.state(composer, settings.getEngineKey((EngineKind) engine.getValue()) != null);
        MutableValue apiKey = RouteContent.state(composer, "");
        MutableValue keyRejected = RouteContent.state(composer, false);
        MutableValue keyNotStored = RouteContent.state(composer, false);
        composer.end(false);
        MutableValue keyChecking = RouteContent.state(composer, false);
        // section 1 (appearance): subtitle size, background, colour, stacking; TV placement, height, display mode
        MutableValue textSize = RouteContent.state(composer, (float) settings.getSubtitleScale());
        MutableValue background = RouteContent.state(composer, (float) prefs.getInt("tvBackground", 90));
        MutableValue textColor = RouteContent.state(composer, settings.getTextColor());
        MutableValue stackPrevious = RouteContent.state(composer, prefs.getBoolean("stackPrevious", true));
        MutableValue backgroundShape = RouteContent.state(composer, settings.getTvBackgroundShape());
        MutableValue placement = RouteContent.state(composer, settings.getTvPlacement());
        MutableValue height = RouteContent.state(composer, (float) prefs.getInt("tvBottomPercent", 7));
        MutableValue displayMode = RouteContent.state(composer, settings.getTvDisplayMode());
        // section 3 (devices): keep the screen on, picture-in-picture in the background
        MutableValue keepScreenOn = RouteContent.state(composer, prefs.getBoolean("keepScreenOn", true));
        MutableValue backgroundPip = RouteContent.state(composer, prefs.getBoolean("backgroundPip", true));
        // and the consoles' sign-out tiles: PSN while an account id is stored (its click opens the confirm dialog),
        // Xbox while signed in (its click signs out at once)
        MutableValue psnSignedIn = RouteContent.state(composer, settings.getAccountId() != null);
        MutableValue psnSignOut = RouteContent.state(composer, false);
        MutableValue xboxSignedIn = RouteContent.state(composer, AppState.getHealth().isLoggedIn());
        // section 4 (about): taps on the version line towards the beta channel, and the channel in use
        MutableValue versionTaps = RouteContent.state(composer, 0);
        MutableValue channel = RouteContent.state(composer, prefs.getString("updateChannel", "stable"));
        // section 5 (account): the referral link and the account as the backend last told it
        MutableValue referralLink = RouteContent.state(composer, null);
        MutableValue account = AccountSection.accountState(composer);
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == DispatcherHolder.pool) {
            rememberedScope = Effects.createCompositionScope(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScopeImpl scope = (CoroutineScopeImpl) rememberedScope;
        Clock back = () -> {
            if (((Number) section.getValue()).intValue() != 0) {
                section.setValue(0);
            } else {
                onBack.invoke();
            }
            return Unit.INSTANCE;
        };
        // the engine tile's first list: server, free, Gemini, and the others (DeepL, OpenAI, Claude, local) under one
        EngineKind chosen = (EngineKind) engine.getValue();
        int engineIndex = chosen == EngineKind.SERVER ? 0 : chosen == EngineKind.FREE ? 1 : chosen == EngineKind.GEMINI ? 2 : 3;
        // the support tile's switches start from their settings; its report row opens the report screen
        MutableValue automaticReports = RouteContent.state(composer, prefs.getBoolean("automaticReports", true));
        MutableValue reviewLines = RouteContent.state(composer, prefs.getBoolean("reviewTranslation", true));
        Clock report = () -> {
            NavRouter.navigate(navRouter, "report", null, 6);
            return Unit.INSTANCE;
        };
        // the console row opens the console's own sign-in: Xbox sign-in or the PlayStation pairing
        ScreenNavigationAction console = new ScreenNavigationAction(navRouter, settings.isXboxPlatform() ? 8 : 2);
        // the demo tile's try starts a demo session (frames from SampleFrameSource, the live status marked demo)
        Clock tryDemo = () -> {
            activity.startForegroundService(new android.content.Intent(activity, com.taldelor.mobile.service.TranslationService.class)
                    .putExtra(com.taldelor.mobile.service.TranslationService.EXTRA_DEMO, true));
            return Unit.INSTANCE;
        };
        SettingsScreenContent2 list = new SettingsScreenContent2(settings, new ScreenNavigationAction(navRouter, 3), new ScreenNavigationAction(navRouter, 4),
                new ScreenNavigationAction(navRouter, 5), activity, section, style, onBack, engineIndex, keyRemovable, apiKey, keyRejected, keyNotStored, scope,
                engine, keyChecking, textSize, background, textColor, stackPrevious, backgroundShape, placement, height, displayMode,
                keepScreenOn, backgroundPip, new ScreenNavigationAction(navRouter, 6), console, tryDemo);
        list.onProfiles = new ScreenNavigationAction(navRouter, 7);
        int shown = ((Number) section.getValue()).intValue();
        Function3 body = shown == 4 ? new SettingsScreenContent(activity, versionTaps, channel, 1)
                : shown == 5 ? new AccountSection(activity, referralLink, account, navRouter) : list;
        // each page is a group of its own, so a page's slots never meet another page's
        Function3 page = (scopeArg, composerArg, changed) -> {
            UiComposer pageComposer = (UiComposer) composerArg;
            pageComposer.startReplaceGroup(-1409260150 - shown);
            body.invoke(scopeArg, pageComposer, changed);
            if (shown == 0) {
                // the support tile: automatic reports, review lines, and the report screen
                ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null, AppHelpers.rememberValue(-1409260143,
                        new ComposableLambda(report, automaticReports, reviewLines), pageComposer), pageComposer, 24582, 14);
            }
            if (shown == 3) {
                signOutTile((Boolean) psnSignedIn.getValue(), -1409260144, new TileContent(psnSignOut, 4), pageComposer);
                signOutTile((Boolean) xboxSignedIn.getValue(), -1409260145, new TileContent(xboxSignedIn, 5), pageComposer);
            }
            pageComposer.end(false);
            return Unit.INSTANCE;
        };
        CommonOps.backHandler(shown != 0, back, composer, 0, 0);
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1409260141, new SectionContent(back, null, 7), composer), null,
                false, LambdaFactory.rememberComposableLambda(-1409260142, page, composer), composer, 3078, 2);
        if ((Boolean) psnSignOut.getValue()) {
            // the PSN sign-out's confirm: the first commit's sign-out button (stops the service, clears the account
            // id, console and passcode, hides the tile); cancel or dismiss just closes the dialog
            Function2 confirm = new ScreenContent(activity, settings, psnSignOut, psnSignedIn, 4);
            Clock keep = new StateSetterAction(psnSignOut, 1);
            CoreUtils.alertDialog(keep, (Function2) (c, f) -> confirm.invoke(c, f), null, (Function2) (c, f) -> {
                Widgets.Button(keep, null, true, null, null, null, null, null, null, ScreenComposables2.dismissCancelButton, (UiComposer) c, 0, 0);
                return Unit.INSTANCE;
            }, null, ScreenComposables.psnSignOutTitle, ScreenComposables.psnSignOutBody, null, Palette.surface, 0L, 0L, 0L, 0.0F, null,
                    composer, 0, 0, 16020);
        }
        composer.end(false);
    }

    /** A sign-out tile of the devices section, in a group of its own so the slots after it line up either way. */
    private static void signOutTile(boolean shown, int key, TileContent tile, UiComposer composer) {
        composer.startReplaceGroup(key);
        if (shown) {
            ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null, AppHelpers.rememberValue(key, tile, composer),
                    composer, 24582, 14);
        }
        composer.end(false);
    }
}
