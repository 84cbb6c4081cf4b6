package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Android TV install screen's install action (kind 1: "replace", the install run again with the TV's other copy
 * replaced). It reads the typed TV address (port 5555 by default) and, in wireless mode, the pairing address and code,
 * then runs TvInstallWorker off the main thread in the screen's scope: its steps show as WorkingStep, and the run
 * ends as CompletedResult or FailedResult. A run already working is not started twice.
 */
public final class InstallAction implements Clock {
    public final Context context;
    public final CoroutineScopeImpl scope;
    public final MutableValue wirelessState;
    public final MutableValue addressState;
    public final MutableValue statusState;
    public final MutableValue pairCodeState;
    public final MutableValue pairAddressState;
    public final File logDir;
    public final int kind;

    public InstallAction(Context context, CoroutineScopeImpl scope, MutableValue wirelessState, MutableValue addressState,
            MutableValue statusState, MutableValue pairCodeState, MutableValue pairAddressState, File logDir, int kind) {
        this.context = context;
        this.scope = scope;
        this.wirelessState = wirelessState;
        this.addressState = addressState;
        this.statusState = statusState;
        this.pairCodeState = pairCodeState;
        this.pairAddressState = pairAddressState;
        this.logDir = logDir;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        start(context, scope, wirelessState, addressState, statusState, pairCodeState, pairAddressState, logDir, kind == 1);
        return Unit.INSTANCE;
    }

    /**
     * Starts the install for the typed address (replace: the TV's other copy is replaced), unless one is already
     * working.
     */
    public static void start(Context context, CoroutineScopeImpl scope, MutableValue wirelessState, MutableValue addressState,
            MutableValue statusState, MutableValue pairCodeState, MutableValue pairAddressState, File logDir, boolean replace) {
        if (statusState.getValue() instanceof WorkingStep) {
            return;
        }
        String address = (String) addressState.getValue();
        Pair2 target = GraphHelper.parseHostPort(5555, address);
        if (target == null) {
            statusState.setValue(new FailedResult(InstallError.UNREACHABLE, address, false));
            return;
        }
        PairingEndpoint pairing = null;
        if (Boolean.TRUE.equals(wirelessState.getValue())) {
            Pair2 pairAddress = GraphHelper.parseHostPort(0, (String) pairAddressState.getValue());
            String code = (String) pairCodeState.getValue();
            if (pairAddress != null && code != null && !code.trim().isEmpty()) {
                pairing = new PairingEndpoint(((Number) pairAddress.second).intValue(), code.trim());
            }
        }
        statusState.setValue(new WorkingStep(ConnectionState.CONNECTING));
        Coroutines.launch(scope, Dispatchers.IO, null, new RunTask(context, statusState, logDir, replace, target, pairing, null), 2);
    }

    /** The install run (blocking ADB work on the IO dispatcher); results go back to the screen on the main looper. */
    static final class RunTask extends SuspendLambda implements Function2 {
        final Context context;
        final MutableValue status;
        final File logDir;
        final boolean replace;
        final Pair2 target;
        final PairingEndpoint pairing;

        RunTask(Context context, MutableValue status, File logDir, boolean replace, Pair2 target, PairingEndpoint pairing,
                ContextEmitter completion) {
            super(2, completion);
            this.context = context;
            this.status = status;
            this.logDir = logDir;
            this.replace = replace;
            this.target = target;
            this.pairing = pairing;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((RunTask) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public ContextEmitter create(Object scope, ContextEmitter completion) {
            return new RunTask(context, status, logDir, replace, target, pairing, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Handler main = new Handler(Looper.getMainLooper());
            Object outcome;
            try {
                // Each reported step goes to the status through StateUpdateTask (kind 0).
                TvInstallWorker worker = new TvInstallWorker(context, main, logDir, pairing, null, status, target, replace);
                TaskResult done = (TaskResult) worker.invokeSuspend(Unit.INSTANCE);
                outcome = new CompletedResult(done.installedVersion, done.installed);
            } catch (Throwable t) {
                // The worker rethrows its PairingException (the install's own error) without declaring it.
                if (t instanceof PairingException) {
                    PairingException e = (PairingException) t;
                    outcome = new FailedResult(e.code, e.detail, e.fromPlay);
                } else {
                    String message = t.getMessage();
                    outcome = new FailedResult(InstallError.CONNECTION_LOST, message != null ? message : t.getClass().getSimpleName(), false);
                }
            }
            Object shown = outcome;
            main.post(() -> {
                // A finished install saves the TV, so the app can open its TV app there later.
                if (shown instanceof CompletedResult) {
                    TvSetupHelper.markOnboarded(new LanguageInfo(DeviceType.ANDROID_TV, (String) target.first, ((Number) target.second).intValue(),
                            ((CompletedResult) shown).version));
                }
                status.setValue(shown);
            });
            return Unit.INSTANCE;
        }
    }
}
