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
        if (statusState.getValue() instanceof WorkingStep) {
            return Unit.INSTANCE;
        }
        String address = (String) addressState.getValue();
        Pair2 target = GraphHelper.parseHostPort(5555, address);
        if (target == null) {
            statusState.setValue(new FailedResult(InstallError.UNREACHABLE, address, false));
            return Unit.INSTANCE;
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
        Coroutines.launch(scope, Dispatchers.IO, null, new RunTask(this, target, pairing, null), 2);
        return Unit.INSTANCE;
    }

    /** The install run (blocking ADB work on the IO dispatcher); results go back to the screen on the main looper. */
    static final class RunTask extends SuspendLambda implements Function2 {
        final InstallAction action;
        final Pair2 target;
        final PairingEndpoint pairing;

        RunTask(InstallAction action, Pair2 target, PairingEndpoint pairing, ContextEmitter completion) {
            super(2, completion);
            this.action = action;
            this.target = target;
            this.pairing = pairing;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((RunTask) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public ContextEmitter create(Object scope, ContextEmitter completion) {
            return new RunTask(action, target, pairing, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Handler main = new Handler(Looper.getMainLooper());
            MutableValue status = action.statusState;
            // Each reported step replaces the shown one while the run is still shown as working.
            MutableValue steps = new MutableValue() {
                @Override
                public Object getValue() {
                    return status.getValue();
                }

                @Override
                public void setValue(Object step) {
                    new StepUpdate(status, new WorkingStep((ConnectionState) step)).run();
                }
            };
            Object outcome;
            try {
                TvInstallWorker worker = new TvInstallWorker(action.context, main, action.logDir, pairing, null, steps, target,
                        action.kind == 1);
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

    /** Sets a step only while the status still shows a running install. */
    static final class StepUpdate implements Runnable {
        final MutableValue status;
        final WorkingStep step;

        StepUpdate(MutableValue status, WorkingStep step) {
            this.status = status;
            this.step = step;
        }

        @Override
        public void run() {
            if (status.getValue() instanceof WorkingStep) {
                status.setValue(step);
            }
        }
    }
}
