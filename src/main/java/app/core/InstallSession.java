package app.core;

import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Progress callback of a TV install running off the main thread: each step (a ConnectionState)
 * is posted to the main handler as a StateUpdateTask of the same kind (0 the Android TV install,
 * 2 the Samsung one), which shows it while the screen's state still shows a running install.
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
        handler.post(new StateUpdateTask((ConnectionState) step, state, kind));
        return Unit.INSTANCE;
    }
}
