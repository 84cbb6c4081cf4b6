package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A wake-up for the TV keep-open loops: trigger() sets the flag and wakes every waiter. The
 * loops consume it with triggered.getAndSet(false) or awaitTrigger.
 */
public final class TvWakeSignal {
    public static final AtomicBoolean triggered = new AtomicBoolean(false);
    private static final Object LOCK = new Object();

    private TvWakeSignal() {
    }

    public static void trigger() {
        synchronized (LOCK) {
            triggered.set(true);
            LOCK.notifyAll();
        }
    }

    /** Waits up to timeoutMillis for a trigger; true (and the flag consumed) when one came. */
    public static boolean awaitTrigger(long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (LOCK) {
            while (!triggered.get()) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                LOCK.wait(left);
            }
            return triggered.getAndSet(false);
        }
    }
}
