/*
 * Composes the body of a settings screen inside ScreenScaffold, choosing its sections from the
 * integer held in screenMode. The constructor only stores state holders, callbacks, the context
 * and a coroutine scope. invoke reads screenMode afresh for each section and emits mode 0, 1, 2 or
 * 3 content in a fixed order, with some modes contributing in several places. Each conditional
 * section sits in its own replaceable group that is closed on both branches. Callbacks are kept
 * among the composer's remembered values and rebuilt only when their keys change.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
public final class SettingsScreenContent2 implements Function3 {
    public final SettingsStore navState;
    public final Clock preferences;
    public final Clock sessionState;
    public final Clock onDismiss;
    public final Context context;
    /**
     * Holds an Integer. The values 0, 1, 2 and 3 select the sections invoke draws, and any other
     * value draws none of them.
     */
    public final MutableValue screenMode;
    public final MutableValue deviceState;
    public final Clock onAction;
    /**
     * Only forwarded to EngineSettingsTile in mode 0.
     */
    public final int screenIndex;
    public final MutableValue subscriptionState;
    public final MutableValue accountState;
    public final MutableValue loginState;
    public final MutableValue engineState;
    public final CoroutineScopeImpl coroutineScope;
    public final MutableValue appState;
    public final MutableValue regionState;
    public final Clock onCancel;
    /** The game profiles section's open (the profile route), set by the screen that holds this body. */
    public Clock onProfiles;
    public final MutableValue areaState;
    public final MutableValue profileState;
    public final MutableValue packState;
    public final MutableValue keyState;
    public final MutableValue tipState;
    public final MutableValue engineLabelState;
    public final MutableValue consoleState;
    public final MutableValue playState;
    public final MutableValue passcodeState;
    public final MutableValue audioState;
    public final Clock onFirstAction;
    public final Clock onSecondAction;

    /**
     * Stores each argument in its field. onCancel comes last here although it is declared earlier.
     * onProfiles is not set at all, so it holds whatever is assigned later, or null.
     */
    public SettingsScreenContent2(SettingsStore navState, Clock preferences, Clock sessionState, Clock onDismiss, Context context, MutableValue screenMode, MutableValue deviceState, Clock onAction, int screenIndex, MutableValue subscriptionState, MutableValue accountState, MutableValue loginState, MutableValue engineState, CoroutineScopeImpl coroutineScope, MutableValue appState, MutableValue regionState, MutableValue areaState, MutableValue profileState, MutableValue packState, MutableValue keyState, MutableValue tipState, MutableValue engineLabelState, MutableValue consoleState, MutableValue playState, MutableValue passcodeState, MutableValue audioState, Clock onFirstAction, Clock onSecondAction, Clock onCancel) {
        this.navState = navState;
        this.preferences = preferences;
        this.sessionState = sessionState;
        this.onDismiss = onDismiss;
        this.context = context;
        this.screenMode = screenMode;
        this.deviceState = deviceState;
        this.onAction = onAction;
        this.screenIndex = screenIndex;
        this.subscriptionState = subscriptionState;
        this.accountState = accountState;
        this.loginState = loginState;
        this.engineState = engineState;
        this.coroutineScope = coroutineScope;
        this.appState = appState;
        this.regionState = regionState;
        this.areaState = areaState;
        this.profileState = profileState;
        this.packState = packState;
        this.keyState = keyState;
        this.tipState = tipState;
        this.engineLabelState = engineLabelState;
        this.consoleState = consoleState;
        this.playState = playState;
        this.passcodeState = passcodeState;
        this.audioState = audioState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        WeightModifiers weightModifiers = (WeightModifiers) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(weightModifiers, "$this$ScreenScaffold");
        // Returns early only when bit 4 of changed is set, bit 0 is clear and the composer reports
        // it may skip. For example, 16 can skip, while 17 and 0 cannot.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each keyed group below is opened unconditionally and closed in both branches, so the
        // composer sees the same group sequence whatever the mode is.
        composer.startReplaceableGroup(-671536706);
        MutableValue screenMode = this.screenMode;
        // The composer returns this value when nothing has been remembered yet, and each remember
        // block below compares against it.
        EmptyMarker4 empty = DispatcherHolder.pool;
        if (((Number) screenMode.getValue()).intValue() == 0) {
            // Mode 0 starts with settings loading, the update check and the welcome screen,
            // followed by the AR layer fed the current device mode.
            ArrayBuilders.loadSettings(this.navState, composer, 8);
            UpdateCheckUi.UpdateCheckSection(0, composer);
            AppUiHelpers.showWelcomeScreen(0, composer);
            MutableValue deviceState = this.deviceState;
            AppHelpers.ArLayer(this.preferences, (Mode) deviceState.getValue(), composer, 0, 0);
            // The three items wrap screenMode with variants 11, 13 and 14, and a fourth wraps
            // onAction; ColumnOfItems lays them out in that order.
            RememberedLambda item1 = AppHelpers.rememberValue(1905531316, new SettingsContent(screenMode, 11), composer);
            RememberedLambda item2 = AppHelpers.rememberValue(-563800203, new SettingsContent(screenMode, 13), composer);
            RememberedLambda item3 = AppHelpers.rememberValue(1261835574, new SettingsContent(screenMode, 14), composer);
            Clock onAction = this.onAction;
            ComposeHelpers.ColumnOfItems(ArraysKt.asList(new Function2[]{item1, item2, item3, AppHelpers.rememberValue(-1207495945, new ActionLambda(onAction, 8), composer)}), composer, 6);
            SettingsStore settingsStore = this.navState;
            // connectedTvs is read from the live status state held by AppStateHolder, so each
            // recomposition passes the current list.
            ArrayBuilders.bindSettings(settingsStore, ((LiveStatus) PsnScreenHelpers.rememberValueState(AppStateHolder.instance, composer).getValue()).connectedTvs, this.sessionState, composer, 8);
            ArrayBuilders.applyMode((Mode) deviceState.getValue(), composer, 0, 0);
            Mode mode = (Mode) deviceState.getValue();
            composer.startReplaceableGroup(-671503023);
            boolean storeChanged = composer.changedInstance(settingsStore);
            Object modeCallback = composer.rememberedValue();
            // The mode callback is rebuilt only when the settings store instance changes or
            // nothing is remembered; otherwise the cached writer is reused.
            if (storeChanged || modeCallback == empty) {
                modeCallback = new PreferenceWriter3(settingsStore, deviceState, 19);
                composer.updateRememberedValue(modeCallback);
            }
            Function1 onModeChange = (Function1) modeCallback;
            composer.end(false);
            ArrayBuilders.bindModeCallback(mode, onModeChange, composer, 0);
            composer.end(false);
        } else {
            composer.end(false);
        }
        composer.startReplaceableGroup(-671497990);
        // Mode 2 shows the live status, the region settings and the game profiles list, which
        // receives onProfiles as it stands at this moment.
        if (((Number) screenMode.getValue()).intValue() == 2) {
            ColorConverter.showLiveStatus((LiveStatus) PsnScreenHelpers.rememberValueState(AppStateHolder.instance, composer).getValue(), composer, 8);
            ArrayBuilders.showScreenHeader(0, composer);
            AppUiHelpers.showRegionSettings(0, composer);
            AppUiHelpers.showGameProfilesList(this.onProfiles, 0, composer);
            AppUiHelpers.showCenteredSection(0, composer);
            AppUiHelpers.showSettingsToggle(0, composer);
            composer.end(false);
        } else {
            composer.end(false);
        }
        composer.startReplaceableGroup(-671483818);
        // Read once for the mode 3 block. Other blocks reread screenMode, so each section tests
        // the value current when it is reached.
        int currentMode = ((Number) screenMode.getValue()).intValue();
        KeyStore2 structuralEquality = KeyStore2.STRUCTURAL_EQUALITY;
        Clock onDismiss = this.onDismiss;
        Context context = this.context;
        // Mode 3 keeps a remembered preview index starting at 0. The tile content receives the
        // same state object the preview reads.
        if (currentMode == 3) {
            composer.startReplaceableGroup(-671482797);
            Object previewRemembered = composer.rememberedValue();
            if (previewRemembered == empty) {
                previewRemembered = PsnScreenHelpers.createMutableState(0, structuralEquality);
                composer.updateRememberedValue(previewRemembered);
            }
            MutableValue previewIndex = (MutableValue) previewRemembered;
            composer.end(false);
            ArrayBuilders.bindSettings(this.navState, ((LiveStatus) PsnScreenHelpers.rememberValueState(AppStateHolder.instance, composer).getValue()).connectedTvs, this.sessionState, composer, 8);
            composer.startReplaceableGroup(-671473946);
            // The dismiss wrapper is rebuilt whenever onDismiss differs by equality, not only by
            // instance.
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismissRemembered = composer.rememberedValue();
            if (dismissChanged || dismissRemembered == empty) {
                dismissRemembered = new DismissAction(onDismiss, 0);
                composer.updateRememberedValue(dismissRemembered);
            }
            Function1 dismissCallback = (Function1) dismissRemembered;
            composer.end(false);
            TvInstallUtils.UpdateNotice(dismissCallback, composer, 0);
            AppUtils.SecondScreenPreview(((Number) previewIndex.getValue()).intValue(), 0, composer, null);
            FillElement fill = androidx.compose.foundation.layout.c.a;
            ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(-1085592794, new o.ComposableContent(6, context, previewIndex), composer), composer, 24582, 14);
            composer.end(false);
        } else {
            composer.end(false);
        }
        composer.startReplaceableGroup(-671361494);
        // Mode 0 gets a second contribution here, after the mode 2 and mode 3 blocks: the engine
        // settings tile with the session, account, login and region state.
        if (((Number) screenMode.getValue()).intValue() == 0) {
            FillElement fill = androidx.compose.foundation.layout.c.a;
            ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(-1007471705, new EngineSettingsTile(this.screenIndex, this.navState, this.subscriptionState, this.accountState, this.loginState, this.engineState, this.coroutineScope, this.context, this.appState, this.regionState), composer), composer, 24582, 14);
            composer.end(false);
        } else {
            composer.end(false);
        }
        composer.startReplaceableGroup(-671112481);
        if (((Number) screenMode.getValue()).intValue() == 1) {
            ArrayBuilders.showSecondaryPanel(0, composer);
            FillElement fill = androidx.compose.foundation.layout.c.a;
            ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(-929350616, new TileRenderer(this.navState, this.areaState, this.profileState, this.packState, this.keyState), composer), composer, 24582, 14);
            ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(2029059295, new ProfileContent(this.navState, this.profileState, this.tipState, 1), composer), composer, 24582, 14);
            // The third tile appears only for a TV target or DisplayTarget.OBS; for other targets
            // mode 1 shows two tiles.
            if (this.navState.getTarget().isTv() || this.navState.getTarget() == DisplayTarget.OBS) {
                ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(684504323, new TileRenderer(this.navState, this.context, this.engineLabelState, this.consoleState, this.playState), composer), composer, 24582, 14);
            }
            composer.end(false);
        } else {
            composer.end(false);
        }
        composer.startReplaceableGroup(-670893982);
        if (((Number) screenMode.getValue()).intValue() == 3) {
            ComposeHelpers.ColumnOfItems(CollectionsKt.listOf(AppHelpers.rememberValue(-1859583768, new SettingsItemContent(this.navState, this.passcodeState, 26), composer)), composer, 6);
            String screenOnNote = StringResources.stringResource(R.string.settings_screen_on_note, composer);
            Density2 noteStyle = TextStyles.buttonStyle;
            TextComposable.Text(screenOnNote, null, AppColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
            AppHelpers.ShowWhenEnabled(0, composer);
            // An empty group that still takes a position in the group sequence emitted here.
            composer.startReplaceableGroup(-670880180);
            composer.end(false);
            FillElement fill = androidx.compose.foundation.layout.c.a;
            ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(-851229527, new SettingsRowItem(this.navState, this.audioState, 1), composer), composer, 24582, 14);
            composer.startReplaceableGroup(-670843380);
            Object audioRemembered = composer.rememberedValue();
            if (audioRemembered == empty) {
                // The audio flag starts from the stored preference, true when it is absent. It is
                // read only when nothing is remembered, so later writes to the preference do not
                // reset it while the state stays remembered.
                audioRemembered = PsnScreenHelpers.createMutableState(((SharedPreferences) this.navState.prefs).getBoolean("xboxAudioOnDevice", true), structuralEquality);
                composer.updateRememberedValue(audioRemembered);
            }
            MutableValue audioOnDevice = (MutableValue) audioRemembered;
            composer.end(false);
            // These three rows are present on every platform: preferences with the store, the
            // session row and the first action row.
            RememberedLambda item1 = AppHelpers.rememberValue(-661699488, new SettingsRowContent(this.preferences, this.navState), composer);
            RememberedLambda item2 = AppHelpers.rememberValue(-1491348481, new SettingsRowContent(this.navState, this.sessionState, 1), composer);
            Clock onFirstAction = this.onFirstAction;
            RememberedLambda item3 = AppHelpers.rememberValue(1973969822, new SettingsRowContent(this.navState, onFirstAction, 2), composer);
            RememberedLambda item4;
            // When isXboxPlatform is true the second-action row uses variant 3, and otherwise
            // variant 4, each under its own group and key.
            if (this.navState.isXboxPlatform()) {
                composer.startReplaceableGroup(-670819608);
                item4 = AppHelpers.rememberValue(1093587202, new SettingsRowContent(this.navState, this.onSecondAction, 3), composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-670814013);
                item4 = AppHelpers.rememberValue(-69342695, new SettingsRowContent(this.navState, this.onSecondAction, 4), composer);
                composer.end(false);
            }
            // beside the console's row (not Xbox): its login passcode, digits only and four at most (PreferenceWriter3 kind 25)
            composer.startReplaceableGroup(-670809300);
            RememberedLambda passcodeItem = null;
            if (!this.navState.isXboxPlatform()) {
                // A missing passcode becomes an empty string, so the field always has text to
                // show.
                MutableValue passcode = RouteContent.state(composer, this.navState.getLoginPasscode() == null ? "" : this.navState.getLoginPasscode());
                Function1 onPasscode = new PreferenceWriter3(this.navState, passcode, 25);
                // The field shows the passcode state's value and hands each edit to the writer
                // built just above.
                passcodeItem = AppHelpers.rememberValue(-670809301, (Function2) (c, f) -> {
                    UiComposer fieldComposer = (UiComposer) c;
                    ThemeComponentsKt.labeledTextField((String) passcode.getValue(), onPasscode, StringResources.stringResource(R.string.settings_ps5_passcode, fieldComposer),
                            null, false, new KeyboardConfig(0, 8, 0, 123), 0, null, fieldComposer, 196656, 216);
                    return Unit.INSTANCE;
                }, composer);
            }
            composer.end(false);
            composer.startReplaceableGroup(-670804616);
            // The audio row exists only when isXboxPlatform is true, and the passcode row only
            // when it is false, so exactly one of the two is non-null.
            RememberedLambda item5 = this.navState.isXboxPlatform() ? AppHelpers.rememberValue(263938209, new SettingsItemContent(this.navState, audioOnDevice, 28), composer) : null;
            composer.end(false);
            // listOfNotNull drops the absent optional row. The order is then three fixed rows, the
            // platform row, the passcode or audio row, and the default item.
            ComposeHelpers.ColumnOfItems(CollectionsKt.listOfNotNull(new Function2[]{item1, item2, item3, item4, passcodeItem, item5, Placeholders.defaultItem}), composer, 0);
            ArrayBuilders.showSettingsNotes(0, composer);
            ArrayBuilders.showSettingsFooter(0, composer);
            ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(2107180384, new ContentLambda2(onDismiss, 3), composer), composer, 24582, 14);
            ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(242963553, new o.ComposableContent(5, context, this.onCancel), composer), composer, 24582, 14);
            composer.end(false);
        } else {
            composer.end(false);
        }
        // This group has no else branch; it is closed after the if block in every case.
        composer.startReplaceableGroup(-670753100);
        if (((Number) screenMode.getValue()).intValue() == 1) {
            composer.startReplaceableGroup(-670749025);
            Object resultRemembered = composer.rememberedValue();
            if (resultRemembered == empty) {
                // The test result starts as null, so ModelLabel receives null until something
                // writes it.
                resultRemembered = PsnScreenHelpers.createMutableState(null, structuralEquality);
                composer.updateRememberedValue(resultRemembered);
            }
            MutableValue testResult = (MutableValue) resultRemembered;
            composer.end(false);
            String testSubtitle = StringResources.stringResource(R.string.settings_test_subtitle, composer);
            SettingsStore settingsStore = this.navState;
            composer.startReplaceableGroup(-670744280);
            // A non-short-circuit OR makes both changedInstance checks run on every pass.
            boolean instancesChanged = composer.changedInstance(context) | composer.changedInstance(settingsStore);
            Object testRemembered = composer.rememberedValue();
            if (instancesChanged || testRemembered == empty) {
                testRemembered = new BackgroundTask2(context, settingsStore, testResult, 7);
                composer.updateRememberedValue(testRemembered);
            }
            composer.end(false);
            // The button is labelled with the test subtitle and is given the remembered task,
            // which holds testResult, as its action.
            ThemeComponentsKt.outlinedActionButton(testSubtitle, null, false, (Clock) testRemembered, composer, 0, 6);
            ComposeHelpers.ModelLabel((String) testResult.getValue(), AppColors.onSurface, composer, 0, 0);
        }
        composer.end(false);
        // The last mode 0 section has no group of its own. It adds the colour swatch, a change
        // observer holding a screenMode setter, and one more SettingsContent item, variant 12.
        if (((Number) screenMode.getValue()).intValue() == 0) {
            ColorConverter.showColorSwatch(0, composer);
            composer.startReplaceableGroup(-670713148);
            boolean modeChanged = composer.changed(screenMode);
            Object setterRemembered = composer.rememberedValue();
            if (modeChanged || setterRemembered == empty) {
                // Keyed on the screenMode holder object, so a new value stored inside it does not
                // rebuild the setter.
                setterRemembered = new StateSetterAction(screenMode, 2);
                composer.updateRememberedValue(setterRemembered);
            }
            Clock modeSetter = (Clock) setterRemembered;
            composer.end(false);
            StateChecks.observeChanges(modeSetter, composer, 0);
            ComposeHelpers.ColumnOfItems(CollectionsKt.listOf(AppHelpers.rememberValue(-1703341590, new SettingsContent(screenMode, 12), composer)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
