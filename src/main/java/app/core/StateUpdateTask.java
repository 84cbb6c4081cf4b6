/*
 * Runnable that swaps the step held in a MutableValue for a newly created one wrapping the
 * captured ConnectionState; kind only chooses which step class is checked and created, and the old
 * step object is never changed.
 */
package app.core;

public final class StateUpdateTask implements Runnable {
    public final int kind;
    public final ConnectionState state;
    public final MutableValue stateHolder;

    /**
     * The int arrives as the last constructor argument and is stored as kind.
     */
    public StateUpdateTask(ConnectionState state, MutableValue stateHolder, int i) {
        this.kind = i;
        this.stateHolder = stateHolder;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 (Android TV) and 1 (LG) target WorkingStep, and any other value (Samsung) targets ConnectingState;
        // a value of a different type is left untouched.
        switch (this.kind) {
            // Cases 0 and 1 have the same effect; case 0 only copies the value and state into
            // locals first.
            case 0:
                Object value = this.stateHolder.getValue();
                ConnectionState state = this.state;
                if (value instanceof WorkingStep) {
                    this.stateHolder.setValue(new WorkingStep(state));
                    return;
                }
                return;
            case 1:
                if (this.stateHolder.getValue() instanceof WorkingStep) {
                    this.stateHolder.setValue(new WorkingStep(this.state));
                    return;
                }
                return;
            default:
                if (this.stateHolder.getValue() instanceof ConnectingState) {
                    this.stateHolder.setValue(new ConnectingState(this.state));
                    return;
                }
                return;
        }
    }
}
