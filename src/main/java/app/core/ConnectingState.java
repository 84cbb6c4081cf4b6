package app.core;

/** The Samsung install is running; step is the ConnectionState shown as its progress label. */
public final class ConnectingState implements ActivityState {
    public final ConnectionState step;

    public ConnectingState(ConnectionState step) {
        this.step = step;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectingState && ((ConnectingState) other).step == step;
    }

    @Override
    public int hashCode() {
        return step == null ? 0 : step.hashCode();
    }

    @Override
    public String toString() {
        return "Connecting(step=" + step + ")";
    }
}
