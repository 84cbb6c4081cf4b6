/*
 * Composes the TV install screen and runs the install in the background, keeping all screen state
 * in three remembered values: the typed address, the passphrase and a status that is idle, a
 * WorkingStep, an InstallStatus2 or an InstallException. show places the top bar, the action bar
 * and the body into the themed scaffold, and the install button calls start. start sets status to
 * a connecting step and launches RunTask on the IO dispatcher with a StateHolder pointing at that
 * same status. RunTask posts its outcome back to the main thread, where a success also records the
 * TV as onboarded.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The LG install screen of the tvinstall route: the install top bar, the brand picker, the LG steps, the TV's address
 * and the Key Server passphrase the TV's Developer Mode app shows, and the action bar (install button or the running
 * step). The install is LgInstallTask (key from the TV's Key Server, SSH, the bundled .ipk when newer) off the main
 * thread; a finished install saves the TV.
 */
public final class LgInstallScreen {
    private LgInstallScreen() {
    }

    public static void show(Function0 onBack, Function0 onClose, ComposableReference brandContent, LanguageInfo session, UiComposer composer) {
        composer.startReplaceGroup(-2104340);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // DispatcherHolder.pool is the empty-slot marker here: only the first composition creates
        // the scope, later ones reuse it.
        Object scopeHolder = composer.rememberedValue();
        if (scopeHolder == DispatcherHolder.pool) {
            scopeHolder = new Effects.ScopeCanceller(Effects.createCompositionScope(composer));
            composer.updateRememberedValue(scopeHolder);
        }
        CoroutineScopeImpl scope = ((Effects.ScopeCanceller) scopeHolder).a;
        // The address is prefilled only when the given or saved TV is DeviceType.LG and has a
        // host; otherwise the field starts empty.
        LanguageInfo known = session != null ? session : AppState.getSettings().getTvApp();
        // Remembered values are matched by slot order within this group, so these calls must keep
        // their order.
        MutableValue address = remember(composer, known != null && known.deviceType == DeviceType.LG && known.host != null ? known.host : "");
        MutableValue passphrase = remember(composer, "");
        MutableValue status = remember(composer, IdleStatus.INSTANCE);
        File logFile = new File(context.getFilesDir(), "tvinstall.log");
        // Recomputed at each composition; while a step runs the body leaves out the brand picker.
        boolean working = status.getValue() instanceof WorkingStep;
        Function0 install = () -> {
            start(context, scope, address, passphrase, status, logFile);
            return Unit.INSTANCE;
        };
        ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-2104600, new ActionHandler(onBack, 12), composer),
                LambdaFactory.rememberComposableLambda(-2104601, (Function3) (scopeArg, c, f) -> {
                    actions(status, address, install, onClose, (UiComposer) c);
                    return Unit.INSTANCE;
                }, composer), false,
                LambdaFactory.rememberComposableLambda(-2104602, (Function3) (scopeArg, c, f) -> {
                    body(working, brandContent, address, passphrase, status, (UiComposer) c);
                    return Unit.INSTANCE;
                }, composer), composer, 3126, 4);
        composer.end(false);
    }

    static void body(boolean working, ComposableReference brandContent, MutableValue address, MutableValue passphrase, MutableValue status,
            UiComposer composer) {
        composer.startReplaceGroup(-2104610);
        if (!working) {
            brandContent.invoke(composer, 0);
        }
        ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null,
                LambdaFactory.rememberComposableLambda(-2104611, ScreenComposables2.tvInstallLgStepsTile, composer), composer, 24582, 14);
        TvInstallUtils.AddressField((String) address.getValue(), setter(address), null,
                StringResources.stringResource(R.string.tvinstall_address, composer),
                StringResources.stringResource(R.string.tvinstall_address_example, composer), composer, 0, 0);
        ThemeComponentsKt.labeledTextField((String) passphrase.getValue(), setter(passphrase), "Key Server passphrase", null, false,
                new KeyboardConfig(0, 1, 0, 123), 0, null, composer, 196656, 216);
        Object state = status.getValue();
        // Only a result or a failure adds a note; for example an InstallStatus2 with installed
        // false and version 1.2 reads "Already on the TV: 1.2".
        if (state instanceof InstallStatus2) {
            InstallStatus2 done = (InstallStatus2) state;
            Widgets.note((done.installed ? "Installed " : "Already on the TV: ") + done.version, AppColors.accent, composer, 0, 0);
        } else if (state instanceof InstallException) {
            InstallException failed = (InstallException) state;
            // The failure note appends the code in parentheses and, when present, the detail after
            // a colon.
            Widgets.note(StringResources.stringResource(R.string.tvinstall_err_failed, composer) + " (" + failed.code + ")"
                    + (failed.detail != null ? ": " + failed.detail : ""), AppColors.warning, composer, 0, 0);
        }
        composer.end(false);
    }

    static void actions(MutableValue status, MutableValue address, Function0 install, Function0 onClose, UiComposer composer) {
        Object state = status.getValue();
        // While a step runs, the action bar shows only that step's label, so no install button is
        // composed.
        if (state instanceof WorkingStep) {
            composer.startReplaceGroup(-2104620);
            Widgets.note(TvInstallUtils.getStepLabel(((WorkingStep) state).step, composer), AppColors.accent, composer, 0, 0);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(-2104621);
        String typed = (String) address.getValue();
        // Enabled only while the address is non-null and not blank.
        Widgets.primaryButton(StringResources.stringResource(R.string.tvinstall_entry, composer), null, typed != null && !StringsKt.isBlank(typed),
                install, composer, 0, 2);
        // The close button appears only after a successful install.
        if (state instanceof InstallStatus2) {
            Widgets.textButton(StringResources.stringResource(R.string.tvinstall_title, composer), null, 0L, onClose, composer, 0, 0);
        }
        composer.end(false);
    }

    /** Runs LgInstallTask on the IO dispatcher; its steps, then its result or failure, land in status on the main thread. */
    static void start(Context context, CoroutineScopeImpl scope, MutableValue address, MutableValue passphrase, MutableValue status, File logFile) {
        // A second press while a task is running does nothing.
        if (status.getValue() instanceof WorkingStep) {
            return;
        }
        // The host is trimmed, so " myhost " becomes "myhost"; the passphrase is passed as typed,
        // with null turned into an empty string below.
        String host = StringsKt.trim((String) address.getValue()).toString();
        String phrase = (String) passphrase.getValue();
        // Set before the launch so the screen switches to working at once and the check above
        // rejects another start.
        status.setValue(new WorkingStep(ConnectionState.CONNECTING));
        Handler main = new Handler(Looper.getMainLooper());
        // The task reports its steps through this holder; its state points at status until the
        // outcome is posted, when it is cleared.
        StateHolder steps = new StateHolder();
        steps.state = status;
        Coroutines.launch(scope, Dispatchers.IO, null, new RunTask(context, main, host, phrase == null ? "" : phrase, steps, logFile, null), 2);
    }

    static final class RunTask extends SuspendLambda implements Function2 {
        final Context context;
        final Handler main;
        final String host;
        final String passphrase;
        final StateHolder steps;
        final File logFile;
        final MutableValue status;

        RunTask(Context context, Handler main, String host, String passphrase, StateHolder steps, File logFile, ContextEmitter completion) {
            super(2, completion);
            this.context = context;
            this.main = main;
            this.host = host;
            this.passphrase = passphrase;
            this.steps = steps;
            this.logFile = logFile;
            // status is captured at creation, so it still points at the screen's status after the
            // holder's state is cleared.
            this.status = steps.state;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Each invocation runs on a fresh copy made by create, carrying the same captured
            // values.
            return ((RunTask) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public ContextEmitter create(Object scope, ContextEmitter completion) {
            return new RunTask(context, main, host, passphrase, steps, logFile, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure before the body starts.
            ResultKt.throwOnFailure(result);
            Object outcome;
            try {
                // The keys the TVs' Key Servers gave, where TvSetupHelper reads them back.
                KeyStore2 keys = new KeyStore2(new File(context.getNoBackupFilesDir(), ""));
                // The task's returned value becomes the outcome; only an InstallStatus2 is treated
                // as success below.
                outcome = LgInstallTask.INSTANCE.run(context, main, logFile, host, passphrase, keys, steps, new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object value) {
                    }
                });
            } catch (InstallException e) {
                // A task failure keeps its own code and detail.
                outcome = e;
            } catch (Throwable t) {
                // Any other throwable becomes a connection-lost failure whose detail is its
                // message, or its simple class name when the message is null, e.g. a bare
                // NullPointerException shows "NullPointerException".
                outcome = new InstallException(PairingError.CONNECTION_LOST, t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName());
            }
            // A final copy for the lambda, since outcome is reassigned in the catches.
            Object shown = outcome;
            main.post(() -> {
                // the holder takes no more steps; the screen's state shows the outcome
                steps.state = null;
                if (shown instanceof InstallStatus2) {
                    // The saved TV gets port 0 and the installed version, and it is saved before
                    // status changes, so the done state appears with the TV already recorded.
                    TvSetupHelper.markOnboarded(new LanguageInfo(DeviceType.LG, host, 0, ((InstallStatus2) shown).version));
                }
                status.setValue(shown);
            });
            return Unit.INSTANCE;
        }

    }

    private static Function1 setter(MutableValue state) {
        // Adapts a state to the Function1 a text field calls with each edit.
        return value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    private static MutableValue remember(UiComposer composer, Object initial) {
        Object held = composer.rememberedValue();
        // Same empty-marker check as in show: the initial value is used only on the first
        // composition, and later edits persist across recompositions.
        if (held == DispatcherHolder.pool) {
            held = new SnapshotMutableState(initial);
            composer.updateRememberedValue(held);
        }
        return (MutableValue) held;
    }
}
