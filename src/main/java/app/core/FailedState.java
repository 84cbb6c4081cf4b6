package app.core;

import java.util.Objects;

/**
 * Xbox stream state machine: the attempt failed with reason and message. retryable says whether
 * another attempt follows; attempt is its 1-based number (0 when none follows).
 */
public final class FailedState extends WidgetHelpers {
    public final AuthFailureReason reason;
    public final String message;
    public final boolean retryable;
    public final int attempt;

    public FailedState(AuthFailureReason reason, String message, boolean retryable, int attempt) {
        this.reason = reason;
        this.message = message;
        this.retryable = retryable;
        this.attempt = attempt;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState o = (FailedState) other;
        return reason == o.reason && Objects.equals(message, o.message) && retryable == o.retryable && attempt == o.attempt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, message, retryable, attempt);
    }

    @Override
    public String toString() {
        return "Failed(reason=" + reason + ", message=" + message + ", retryable=" + retryable + ", attempt=" + attempt + ")";
    }
}
