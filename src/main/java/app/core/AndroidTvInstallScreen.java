package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The Android TV install screen of the tvinstall route: the install top bar, the body (InstallScreen: brand picker,
 * known TVs, mode, address, pairing fields, steps and the install status) and the action bar (the install button,
 * or the running step). The install itself is InstallAction (TvInstallWorker over ADB) in the screen's scope.
 */
public final class AndroidTvInstallScreen {
    private AndroidTvInstallScreen() {
    }

    public static void show(Function0 onBack, Function0 onClose, ComposableReference brandContent, LanguageInfo session, UiComposer composer,
            int changed) {
        composer.startReplaceGroup(-2104329);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        EmptyMarker4 empty = DispatcherHolder.pool;
        Object scopeHolder = composer.rememberedValue();
        if (scopeHolder == empty) {
            scopeHolder = new Effects.ScopeCanceller(Effects.createCompositionScope(composer));
            composer.updateRememberedValue(scopeHolder);
        }
        CoroutineScopeImpl scope = ((Effects.ScopeCanceller) scopeHolder).a;
        Object localIp = composer.rememberedValue();
        if (localIp == empty) {
            localIp = TvInstallUtils.getLocalIpAddress(context);
            composer.updateRememberedValue(localIp);
        }
        // The TVs the app knows: the one its TV app went on, when that is an Android TV.
        Object devices = composer.rememberedValue();
        if (devices == empty) {
            LanguageInfo saved = AppState.getSettings().getTvApp();
            List known = saved != null && saved.deviceType == DeviceType.ANDROID_TV && saved.host != null
                    ? Collections.singletonList(new AndroidCandidate(saved.host, null, true)) : Collections.emptyList();
            devices = new SnapshotMutableState(known);
            composer.updateRememberedValue(devices);
        }
        Object address = composer.rememberedValue();
        if (address == empty) {
            address = new SnapshotMutableState(initialAddress(session));
            composer.updateRememberedValue(address);
        }
        MutableValue wireless = remember(composer, Boolean.FALSE);
        MutableValue pairAddress = remember(composer, "");
        MutableValue pairCode = remember(composer, "");
        MutableValue status = remember(composer, IdleStatus.INSTANCE);
        Object logFile = composer.rememberedValue();
        if (logFile == empty) {
            logFile = new File(context.getFilesDir(), "tvinstall.log");
            composer.updateRememberedValue(logFile);
        }
        MutableValue addressState = (MutableValue) address;
        String phoneIp = (String) localIp;
        // Opened for a handed-over Android TV: the install starts at once for its address (ServerRefreshTask).
        boolean sessionChanged = composer.changed(session);
        Object refresh = composer.rememberedValue();
        if (sessionChanged || refresh == empty) {
            refresh = new ServerRefreshTask(session, status, addressState, context, scope, wireless, pairCode, pairAddress, (File) logFile, null);
            composer.updateRememberedValue(refresh);
        }
        Effects.launchedEffect(session, composer, (kotlin.jvm.functions.Function2) refresh);
        boolean working = status.getValue() instanceof WorkingStep;
        InstallAction install = new InstallAction(context, scope, wireless, addressState, status, pairCode, pairAddress, (File) logFile, 0);
        // The full body is InstallScreen(working, brandContent, localIp, context, scope, logFile, devices, address, wireless,
        // pairAddress, pairCode, status); it stays left out of the build until ListProcessor (its mode setter) compiles,
        // so the body below shows the part the install needs: the brand picker, the address and the outcome.
        Function3 body = (scopeArg, c, f) -> {
            body(working, brandContent, phoneIp, addressState, status, (UiComposer) c);
            pairing(working, wireless, pairAddress, pairCode, (UiComposer) c);
            return Unit.INSTANCE;
        };
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-2104500, new ActionHandler(onBack, 12), composer),
                LambdaFactory.rememberComposableLambda(-2104501, (Function3) (scopeArg, c, f) -> {
                    actions(status, addressState, install, onClose, (UiComposer) c);
                    return Unit.INSTANCE;
                }, composer), false,
                LambdaFactory.rememberComposableLambda(-2104502, body,
                        composer), composer, 3126, 4);
        composer.end(false);
    }

    /** The interim body: brand picker (not while installing), title, TV address, and the outcome of the last run. */
    static void body(boolean working, ComposableReference brandContent, String localIp, MutableValue address, MutableValue status,
            UiComposer composer) {
        composer.startReplaceGroup(-2104520);
        if (!working) {
            brandContent.invoke(composer, 0);
        }
        Widgets.note(StringResources.stringResource(R.string.tvinstall_android_body, composer), AppColors.accent, composer, 0, 0);
        TvInstallUtils.AddressField((String) address.getValue(), (kotlin.jvm.functions.Function1) typed -> {
            address.setValue(typed);
            return Unit.INSTANCE;
        }, localIp, StringResources.stringResource(R.string.tvinstall_android_address, composer),
                StringResources.stringResource(R.string.tvinstall_address_example, composer), composer, 0, 0);
        Object state = status.getValue();
        if (state instanceof CompletedResult) {
            Widgets.note(((CompletedResult) state).installed ? "Installed " + ((CompletedResult) state).version
                    : "Already on the TV: " + ((CompletedResult) state).version, AppColors.accent, composer, 0, 0);
        } else if (state instanceof FailedResult) {
            FailedResult failed = (FailedResult) state;
            Widgets.note(StringResources.stringResource(R.string.tvinstall_err_failed, composer) + " (" + failed.error + ")"
                    + (failed.detail != null ? ": " + failed.detail : ""), AppColors.warning, composer, 0, 0);
        }
        composer.end(false);
    }

    /**
     * The mode picker (network debugging, or wireless debugging with a pairing code) and, in wireless mode, the
     * pairing address and the code the TV shows, as InstallScreen lays them out.
     */
    static void pairing(boolean working, MutableValue wireless, MutableValue pairAddress, MutableValue pairCode, UiComposer composer) {
        composer.startReplaceGroup(-2104530);
        if (!working) {
            Widgets.note(StringResources.stringResource(R.string.tvinstall_android_mode, composer), AppColors.accent, composer, 0, 0);
            List modes = java.util.Arrays.asList(StringResources.stringResource(R.string.tvinstall_android_mode_network, composer),
                    StringResources.stringResource(R.string.tvinstall_android_mode_wireless, composer));
            ComposeHelpers.SelectableList(modes, Boolean.TRUE.equals(wireless.getValue()) ? 1 : 0, (kotlin.jvm.functions.Function1) index -> {
                wireless.setValue(((Number) index).intValue() == 1);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        if (Boolean.TRUE.equals(wireless.getValue())) {
            ThemeComponentsKt.labeledTextField((String) pairAddress.getValue(), new PrefsValueSetter(pairAddress, 1),
                    StringResources.stringResource(R.string.tvinstall_android_pair_address, composer), null, false,
                    new KeyboardConfig(0, 5, 0, 123), 0, null, composer, 196656, 216);
            ThemeComponentsKt.labeledTextField((String) pairCode.getValue(), new PrefsValueSetter(pairCode, 2),
                    StringResources.stringResource(R.string.tvinstall_android_pair_code, composer), null, false,
                    new KeyboardConfig(0, 8, 0, 123), 0, null, composer, 196656, 216);
        }
        composer.end(false);
    }

    /** The action bar: the running step, or the install button (needs an address) and Close once installed. */
    static void actions(MutableValue status, MutableValue address, InstallAction install, Function0 onClose, UiComposer composer) {
        Object state = status.getValue();
        if (state instanceof WorkingStep) {
            composer.startReplaceGroup(-2104510);
            Widgets.note(TvInstallUtils.getStepLabel(((WorkingStep) state).step, composer), AppColors.accent, composer, 0, 0);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(-2104511);
        String typed = (String) address.getValue();
        Widgets.primaryButton(StringResources.stringResource(R.string.tvinstall_entry, composer), null, typed != null && !StringsKt.isBlank(typed),
                install, composer, 0, 2);
        if (state instanceof CompletedResult) {
            Widgets.textButton(StringResources.stringResource(R.string.tvinstall_title, composer), null, 0L, onClose, composer, 0, 0);
        }
        composer.end(false);
    }

    private static MutableValue remember(UiComposer composer, Object initial) {
        Object held = composer.rememberedValue();
        if (held == DispatcherHolder.pool) {
            held = new SnapshotMutableState(initial);
            composer.updateRememberedValue(held);
        }
        return (MutableValue) held;
    }

    /** The handed-over TV's address, else the saved Android TV's (with its port when not 5555), else empty. */
    static String initialAddress(LanguageInfo session) {
        LanguageInfo tv = session != null ? session : AppState.getSettings().getTvApp();
        if (tv == null || tv.deviceType != DeviceType.ANDROID_TV || tv.host == null) {
            return "";
        }
        return tv.port > 0 && tv.port != 5555 ? tv.host + ":" + tv.port : tv.host;
    }
}
