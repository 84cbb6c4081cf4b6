package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Sleeps in steps of at most one second so that setting the flag cuts the wait short. */
public final class InterruptibleSleep {

    public static final AtomicBoolean interruptFlag = new AtomicBoolean(false);

    /** @return true if the flag was set during the wait, false if the full duration elapsed */
    public static boolean sleepUnlessInterrupted(long delayMs) throws InterruptedException {
        long remaining = delayMs;
        while (remaining > 0) {
            // getAndSet clears the flag, so one set ends only one wait. A flag already set ends
            // the next wait at once. A delay of zero or less returns false without reading the
            // flag.
            if (interruptFlag.getAndSet(false)) {
                return true;
            }
            // Sleeping in steps of at most one second means a set flag is noticed within about a
            // second.
            long chunk = Math.min(1000L, remaining);
            Thread.sleep(chunk);
            remaining -= chunk;
        }
        return false;
    }
}
