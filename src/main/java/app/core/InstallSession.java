package app.core;

import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Progress callback of a TV install running off the main thread: each step (a ConnectionState)
 * is posted to the main handler and stored in the screen's state. kind 0 is the Android TV
 * install, kind 2 the Samsung one (its screen's state takes the step as a ConnectingState).
 */
public final class InstallSession implements Function1 {
    public final Handler handler;
    public final MutableValue state;
    public final int kind;

    public InstallSession(Handler handler, MutableValue state, int kind) {
        this.handler = handler;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object step) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The Samsung screen tells a running install by a ConnectingState holding the step.
                state.setValue(kind == 2 && step instanceof ConnectionState ? new ConnectingState((ConnectionState) step) : step);
            }
        });
        return Unit.INSTANCE;
    }
}
