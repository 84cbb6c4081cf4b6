package app.core;

/**
 * Xbox stream state machine: polling the session state. attempt counts the polls of this session;
 * connectPending is set once the connect request went out.
 */
public final class RetryingState extends WidgetHelpers {
    public final int attempt;
    public final boolean connectPending;

    public RetryingState(int attempt, boolean connectPending) {
        this.attempt = attempt;
        this.connectPending = connectPending;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RetryingState && ((RetryingState) other).attempt == attempt
                && ((RetryingState) other).connectPending == connectPending;
    }

    @Override
    public int hashCode() {
        return attempt * 31 + (connectPending ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Polling(attempt=" + attempt + ", connectPending=" + connectPending + ")";
    }
}
