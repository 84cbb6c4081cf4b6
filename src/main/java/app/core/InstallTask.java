package app.core;

import android.os.Handler;

/**
 * The progress listener of the LG install (kind 1): each step is posted to the main handler as a
 * StateUpdateTask on the screen's state, while the holder still has one.
 */
public final class InstallTask implements InstallStateListener {
    public final Handler handler;
    public final StateHolder holder;
    public final int kind;

    public InstallTask(Handler handler, StateHolder holder, int kind) {
        this.handler = handler;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void stateCallback(Object state) {
        if (holder.state != null) {
            handler.post(new StateUpdateTask((ConnectionState) state, holder.state, kind));
        }
    }
}
