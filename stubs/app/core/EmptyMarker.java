// Stand-in for kotlinx.coroutines' JobSupport Empty state, renamed: a job state with no handlers, active or not.
package app.core;

public final class EmptyMarker {
    public final boolean isActive;

    public EmptyMarker(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
