/*
 * Cancellation exception that carries the aborted flow owner. It records an empty stack trace, so
 * throwing it skips stack capture, and the transient owner is not serialized.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class FlowAbortedException extends CancellationException {
    public final transient AbortOwner flow;

    public FlowAbortedException(AbortOwner abortOwner) {
        super("Flow was aborted, no more elements needed");
        this.flow = abortOwner;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
