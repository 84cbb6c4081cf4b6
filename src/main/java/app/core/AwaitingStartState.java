package app.core;

/** Xbox stream state machine: a session is being opened; the next beginAttempt starts polling. */
public final class AwaitingStartState extends WidgetHelpers {
    public static final AwaitingStartState INSTANCE = new AwaitingStartState();

    private AwaitingStartState() {
    }

    @Override
    public String toString() {
        return "AwaitingStart";
    }
}
