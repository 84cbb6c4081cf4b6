// Stand-in for Okio's Timeout, renamed: a per-operation timeout and an optional deadline; throwIfReached fails once
// the deadline has passed or the thread was interrupted.
package app.core;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class TimeoutBase {
    private long timeoutNanos;
    private boolean hasDeadline;
    private long deadlineNanoTime;

    public TimeoutBase setTimeout(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public TimeoutBase setTimeout(long timeoutNanos) {
        return setTimeout(timeoutNanos, TimeUnit.NANOSECONDS);
    }

    public long timeoutNanos() {
        return timeoutNanos;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    public TimeoutBase deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public TimeoutBase clearTimeout() {
        timeoutNanos = 0;
        return this;
    }

    public TimeoutBase clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public void cancel() {
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
