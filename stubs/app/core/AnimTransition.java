// Stand-in for Compose animation's Transition, renamed: the current and target state of an animated change. This
// stand-in draws no frames, so a new target is reached at once (current snaps to target).
package app.core;

public final class AnimTransition {
    /** The current state's holder (MutableTransitionState). */
    public final Holder targetHolder;
    /** The target state, read as a State. */
    public final SnapshotMutableState targetState;
    public final String label;

    public AnimTransition(Object initialState, String label) {
        this.targetHolder = new Holder(initialState);
        this.targetState = new SnapshotMutableState(initialState);
        this.label = label;
    }

    /** Moves the transition to target; without animation frames the current state follows at once. */
    public void animateTo(Object target) {
        targetState.setValue(target);
        targetHolder.state.setValue(target);
    }

    /** The segment being animated: initial (current) to target. */
    public kotlin.Pair<Object, Object> currentSegment() {
        return new kotlin.Pair<>(targetHolder.current(), targetState.getValue());
    }

    public static final class Holder {
        final SnapshotMutableState state;

        Holder(Object initial) {
            this.state = new SnapshotMutableState(initial);
        }

        public Object current() {
            return state.getValue();
        }
    }
}
