// Stand-in for Compose animation's AnimationState, renamed: the observable current value of an animation
// (a State), with the velocity vector and running flag the animation updates.
package app.core;

public final class AnimationStateHolder implements ValueHolder5 {
    public final Input converter;
    public final MutableValue currentValue;
    public FloatSeries velocityVector;
    public boolean isRunning;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;

    public AnimationStateHolder(Input converter, Object initialValue) {
        this.converter = converter;
        this.currentValue = new SnapshotMutableState(initialValue);
    }

    @Override
    public Object getValue() {
        return currentValue.getValue();
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + getValue() + ", isRunning=" + isRunning + ")";
    }
}
