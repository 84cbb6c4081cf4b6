package app.core;

/** Xbox stream state machine: stopped for good (the streamer was disposed); no further attempt. */
public final class TerminalState extends WidgetHelpers {
    public static final TerminalState INSTANCE = new TerminalState();

    private TerminalState() {
    }

    @Override
    public String toString() {
        return "Stopped";
    }
}
