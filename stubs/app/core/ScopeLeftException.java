// Stand-in for Compose runtime's LeftCompositionCancellationException, renamed: cancels an effect's job when its
// scope leaves the composition.
package app.core;

import java.util.concurrent.CancellationException;

public final class ScopeLeftException extends CancellationException {
    public ScopeLeftException() {
        super("The coroutine scope left the composition");
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
