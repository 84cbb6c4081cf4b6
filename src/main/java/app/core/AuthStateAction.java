/*
 * Wraps a follow-up callback in a Function0 whose behaviour depends on mode. Mode 0 logs a message
 * and then runs the callback. Any other mode first tears down the signed-in session held in
 * AppState's static fields and then runs the callback. run is a plain alias for invoke, and each
 * call acts on whatever AppState holds at that moment.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AuthStateAction implements Function0 {
    public final int mode;
    public final Function0 next;

    public AuthStateAction(Function0 next, int mode) {
        this.mode = mode;
        switch (mode) {
            // Modes 1 and 2 read AppState.INSTANCE, which makes the JVM initialise AppState before
            // invoke later reads its static session field; mode 0 never touches AppState.
            case 1: this.next = next; AppState state = AppState.INSTANCE; return;
            case 2: this.next = next; AppState state2 = AppState.INSTANCE; return;
            default: this.next = next; return;
        }
    }

    @Override
    public final Object invoke() {
        Function0 next = this.next;
        switch (mode) {
            case 0:
                Logger2.log("TaldeLorPsn", "Google ile giriş seçildi; giriş tarayıcıya taşınıyor");
                next.invoke();
                return Unit.INSTANCE;
            case 1:
                AppState state = AppState.INSTANCE;
                Job session = AppState.session;
                // The job is cancelled before its reference is cleared, because setting session to
                // null first would leave it running with no handle left to stop it.
                if (session != null) session.cancel(null);
                AppState.session = null;
                AppState.setAccount(null);
                AppState.setSignedIn(false);
                next.invoke();
                return Unit.INSTANCE;
            // Mode 2 and any mode other than 0 or 1 land here, and the mode 1 teardown is repeated
            // step for step.
            default:
                AppState state2 = AppState.INSTANCE;
                Job session2 = AppState.session;
                if (session2 != null) session2.cancel(null);
                AppState.session = null;
                AppState.setAccount(null);
                AppState.setSignedIn(false);
                next.invoke();
                return Unit.INSTANCE;
        }
    }

    /** Runs the action (same as invoke). */
    public final void run() {
        invoke();
    }
}
