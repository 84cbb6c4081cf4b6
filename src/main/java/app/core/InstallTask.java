package app.core;

import android.os.Handler;

/**
 * The progress listener of the LG install: each step is posted to the main handler and stored in
 * the screen's state holder.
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
        handler.post(() -> {
            if (holder.state != null) {
                holder.state.setValue(state);
            }
        });
    }
}
