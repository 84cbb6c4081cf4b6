package app.core;

import java.util.Objects;

/** Stream health: the stream is lost (ICE failed or no picture for too long); message says why. */
public final class FailedStatus extends StreamHealth {
    public final String message;

    public FailedStatus(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailedStatus && Objects.equals(((FailedStatus) other).message, message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "Failed(message=" + message + ")";
    }
}
