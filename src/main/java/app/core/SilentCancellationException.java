/*
 * Cancellation exception that skips stack capture: fillInStackTrace sets an empty trace and
 * returns itself, so creating one never walks the stack.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class SilentCancellationException extends CancellationException {
    public SilentCancellationException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
