package app.core;

/** The source is connected and frames are coming. */
public final class SessionConnected extends ConnectionPhase {
    public static final SessionConnected INSTANCE = new SessionConnected();

    private SessionConnected() {
    }

    @Override
    public String toString() {
        return "Connected";
    }
}
