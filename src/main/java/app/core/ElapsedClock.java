package app.core;

import android.os.SystemClock;

/** Milliseconds since boot (SystemClock.elapsedRealtime) as a Function0 giving a Long. */
public final class ElapsedClock implements Clock {
    public static final ElapsedClock INSTANCE = new ElapsedClock();

    private ElapsedClock() {
    }

    @Override
    public Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
