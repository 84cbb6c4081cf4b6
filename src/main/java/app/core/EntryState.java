package app.core;

/**
 * Compose animation's Transition.TransitionAnimationState: one animated value of a transition, with its velocity
 * vector and converter. The stand-in has no frames, so the value is set straight to each new target.
 */
public final class EntryState extends ScopeKey implements ValueHolder5 {
    public final ScopeStore transition;
    public final MutableValue state;
    public final FloatSeries velocityVector;
    public final SeriesFactory converter;

    public EntryState(ScopeStore transition, Object initialValue, FloatSeries velocityVector, SeriesFactory converter) {
        super(initialValue);
        this.transition = transition;
        this.state = new SnapshotMutableState(initialValue);
        this.velocityVector = velocityVector;
        this.converter = converter;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    /** updateTargetValue: the stand-in lands on the target at once. */
    @Override
    public void updateTargetValue(Object target) {
        super.updateTargetValue(target);
        state.setValue(target);
    }
}
