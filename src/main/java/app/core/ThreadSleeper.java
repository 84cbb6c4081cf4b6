/*
 * Wraps Thread.sleep as an arity-one Kotlin function reference shared through a single static
 * instance, so callers can pass the sleep step as a Function1. invoke unboxes a Number as
 * milliseconds and sleeps the calling thread.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThreadSleeper extends FunctionReferenceImpl implements Function1 {
    
    public static final ThreadSleeper SLEEPER;
    static {
        // Arity 1, owner Thread, name sleep and JVM signature sleep(J)V, with no bound receiver.
        SLEEPER = new ThreadSleeper(1, Thread.class, "sleep", "sleep(J)V", 0);
    }

    /** The same sleeper under the name the download retry uses. */
    public static final ThreadSleeper DEFAULT = SLEEPER;

    public final void sleep(long millis) {
        // millis is boxed here and unboxed again inside invoke.
        invoke(millis);
    }
    
    @Override
    public final Object invoke(final Object o) {
        try {
            Thread.sleep(((Number)o).longValue());
            return Unit.INSTANCE;
        }
        catch (final Throwable t) {
            // An InterruptedException from sleep propagates unwrapped, even though invoke declares
            // no checked exceptions.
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
