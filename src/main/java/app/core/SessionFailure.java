package app.core;

/** A session that gave up; creating it logs the message as a failure report. */
public final class SessionFailure extends RuntimeException {
    public SessionFailure(String message) {
        super(message);
        Logger2.log('E', "TaldeLorSession", message, this);
    }
}
