package app.core;

/** Xbox stream state machine: nothing started yet. */
public final class InitialState extends WidgetHelpers {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }

    @Override
    public String toString() {
        return "Initial";
    }
}
