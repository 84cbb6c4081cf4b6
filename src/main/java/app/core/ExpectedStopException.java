package app.core;

import java.util.concurrent.CancellationException;

/** Ends translation work on purpose (the session stops); not reported as a problem. */
public class ExpectedStopException extends CancellationException {
    public ExpectedStopException() {
        super("stopped");
    }

    public ExpectedStopException(String message) {
        super(message);
    }
}
