// Stand-in for Okio's AsyncTimeout, renamed: enter() arms a watchdog for the timeout (or deadline) of the
// operation, which calls timedOut() if the operation is still running when it fires; exit() disarms it and tells
// whether it fired.
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimeoutControl extends TimeoutBase {
    private static final ScheduledExecutorService WATCHDOG = newWatchdog();

    private ScheduledFuture<?> pending;
    private volatile boolean timedOut;

    private static ScheduledExecutorService newWatchdog() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "Okio Watchdog");
            thread.setDaemon(true);
            return thread;
        });
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }

    public final synchronized void enter() {
        if (pending != null) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        timedOut = false;
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        if (timeoutNanos == 0 && !hasDeadline) {
            return;
        }
        long now = System.nanoTime();
        long delay;
        if (timeoutNanos != 0 && hasDeadline) {
            delay = Math.min(timeoutNanos, deadlineNanoTime() - now);
        } else if (timeoutNanos != 0) {
            delay = timeoutNanos;
        } else {
            delay = deadlineNanoTime() - now;
        }
        pending = WATCHDOG.schedule(() -> {
            timedOut = true;
            timedOut();
        }, Math.max(delay, 0), TimeUnit.NANOSECONDS);
    }

    /** Disarms the watchdog; true when it fired during the operation. */
    public final synchronized boolean exit() {
        ScheduledFuture<?> future = pending;
        pending = null;
        if (future != null) {
            future.cancel(false);
        }
        boolean fired = timedOut;
        timedOut = false;
        return fired;
    }

    @Override
    public void cancel() {
        exit();
    }

    /** The exception for an operation that ran past its timeout, with cause where there is one. */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /** Called on the watchdog thread when the timeout fires; subclasses break the operation off. */
    protected void timedOut() {
    }
}
