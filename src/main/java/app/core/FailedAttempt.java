package app.core;

/**
 * A failed pipeline attempt kept under its key in Pipeline.failures, so repeats of the same input
 * can be told apart from a new failure; its cleanup removes it only while it is still the stored one.
 */
public final class FailedAttempt {
    public final Throwable error;
    public final long at;

    public FailedAttempt(Throwable error) {
        this.error = error;
        this.at = System.currentTimeMillis();
    }
}
