// Stand-in (renamed) for a flag state shown for a while: state is the shown flag, reset() drops the pending
// timer that would clear it.
package app.core;

import android.os.Handler;
import android.os.Looper;

public class TimedState {
    public final MutableValue state;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public TimedState(MutableValue state) {
        this.state = state;
    }

    /** Shows the flag and clears it after the given time. */
    public void show(long millis) {
        reset();
        state.setValue(Boolean.TRUE);
        pending = () -> state.setValue(Boolean.FALSE);
        handler.postDelayed(pending, millis);
    }

    public void reset() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
