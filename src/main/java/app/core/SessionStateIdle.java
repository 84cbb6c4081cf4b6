package app.core;

/** Xbox stream state machine: the console session is provisioned and the stream is being set up. */
public final class SessionStateIdle extends WidgetHelpers {
    public static final SessionStateIdle INSTANCE = new SessionStateIdle();

    private SessionStateIdle() {
    }

    @Override
    public String toString() {
        return "Provisioned";
    }
}
