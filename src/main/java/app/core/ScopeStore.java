package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose animation's Transition as its deferred animations read it: a holds the transition state (a() the
 * current state), targetState the state it moves to, i the animations that run with it, f() the current segment
 * (initial state, target state).
 */
public final class ScopeStore {
    public final State a;
    public final MutableValue targetState;
    public final List<Object> i = new ArrayList<>();
    public final String label;

    public ScopeStore(Object initialState, String label) {
        this.a = new State(initialState);
        this.targetState = new SnapshotMutableState(initialState);
        this.label = label;
    }

    /** The current segment: from the current state to the target state. */
    public final kotlin.Pair<Object, Object> f() {
        return new kotlin.Pair<>(a.a(), targetState.getValue());
    }

    /** Moves the transition to target; the stand-in draws no frames, so the state is reached at once. */
    public final void animateTo(Object target) {
        targetState.setValue(target);
        a.current.setValue(target);
    }

    /** The transition state: current() as a(). */
    public static final class State {
        public final MutableValue current;

        public State(Object initial) {
            this.current = new SnapshotMutableState(initial);
        }

        public Object a() {
            return current.getValue();
        }
    }
}
