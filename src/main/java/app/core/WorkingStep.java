/*
 * A running install's result, holding its current ConnectionState; instances compare by that step
 * alone.
 */
package app.core;

import java.util.Objects;

/** An install is running; step is the current ConnectionState. */
public final class WorkingStep implements InstallResult {
    public final ConnectionState step;

    public WorkingStep(ConnectionState step) {
        this.step = step;
    }

    @Override
    public boolean equals(Object other) {
        // Steps are compared by reference (==), so two results are equal only when they hold the
        // same ConnectionState object, or both hold null.
        return other instanceof WorkingStep && ((WorkingStep) other).step == step;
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
