/*
 * Keeps a transition's current and target values in two snapshot states with structural equality,
 * both starting at the constructor's value. Within this class only the current value is ever
 * written, and the two transition hooks do nothing.
 */
package app.core;

public final class StatePair extends TransitionStateBase {
    public final SnapshotState primary;
    public final SnapshotState secondary;

    public StatePair(Object obj) {
        KeyStore2 policy = KeyStore2.STRUCTURAL_EQUALITY;
        this.primary = PsnScreenHelpers.createMutableState(obj, policy);
        this.secondary = PsnScreenHelpers.createMutableState(obj, policy);
    }

    @Override
    public final Object getCurrentState() {
        return this.primary.getValue();
    }

    @Override
    public final Object getTargetState() {
        return this.secondary.getValue();
    }

    @Override
    public final void setCurrentState(Object obj) {
        this.primary.setValue(obj);
    }

    @Override
    public final void transitionConfigured(AnimTransition transitionHandle) {
    }

    @Override
    public final void transitionRemoved() {
    }
}
