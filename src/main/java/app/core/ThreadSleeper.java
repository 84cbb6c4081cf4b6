package app.core;

import app.core.mv;
import app.core.ne0;
import app.core.xv;

/**
 * Wraps Thread.sleep as a one-argument function taking milliseconds as any Number.
 */
public final class ThreadSleeper extends xv implements mv {
    
    public static final ThreadSleeper SLEEPER;
    static {
        SLEEPER = new ThreadSleeper(1, Thread.class, "sleep", "sleep(J)V", 0);
    }
    
    @Override
    public final Object e(final Object o) {
        try {
            // A fractional Number is truncated by longValue, and a negative one makes sleep throw
            // IllegalArgumentException.
            Thread.sleep(((Number)o).longValue());
            return ne0.a;
        }
        catch (final Throwable t) {
            // InterruptedException passes through unchecked; sleep clears the interrupt status
            // when it throws.
            throw rethrow(t);
        }
    }

    public ThreadSleeper(final int i, final Class c, final String s, final String s1, final int i1) {
        super(i, c, s, s1, i1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
