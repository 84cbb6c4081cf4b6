package app.core;

import java.util.Objects;

/** The LG install is running; step is the current ConnectionState. */
public final class LgWorkingStep {
    public final ConnectionState step;

    public LgWorkingStep(ConnectionState step) {
        this.step = step;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LgWorkingStep && ((LgWorkingStep) other).step == step;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(step);
    }

    @Override
    public String toString() {
        return "Working(step=" + step + ")";
    }
}
