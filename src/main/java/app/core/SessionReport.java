package app.core;

/**
 * The end of an Xbox stream session, filed as a problem-report event when it is made (frames,
 * acknowledgements and why it ended are in the message).
 */
public final class SessionReport {
    public final String message;

    public SessionReport(String message) {
        this.message = message;
        ProblemReporter.INSTANCE.reportEvent("xbox.session", message);
    }
}
