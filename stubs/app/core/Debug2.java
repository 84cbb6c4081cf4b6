// Stand-in for the settable-future base's static helpers (AbstractFuture's cancellation-cause flag and atomic helper), renamed.
package app.core;

import java.lang.reflect.Field;

public final class Debug2 {
    /** Whether cancellation records a cause with a stack trace; off as in release builds. */
    public static final boolean enabled = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    public static final OwnerUpdater ownerUpdater = new OwnerUpdater();

    private Debug2() {
    }

    /** Sets a waiter node's owner thread (its public volatile field named owner). */
    public static final class OwnerUpdater {
        public void setOwnerThread(Object waiter, Thread thread) {
            try {
                Field field = waiter.getClass().getField("owner");
                field.set(waiter, thread);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
