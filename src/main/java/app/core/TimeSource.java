package app.core;

import android.os.SystemClock;

/** A monotonic millisecond clock (SystemClock.elapsedRealtime), as a Long. */
public final class TimeSource implements Clock {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
