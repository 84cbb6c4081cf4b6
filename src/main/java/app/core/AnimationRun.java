package app.core;

/**
 * Compose animation's AnimationScope (renamed): one run of an animation, frame by frame: the value and velocity
 * it has reached, whether it still runs, and the cancel action (a Clock) that stops it.
 */
public final class AnimationRun {
    public final Input converter;
    public final ObservableValue valueState;
    public final MutableValue runningState;
    public Object velocityVector;
    public Object onCancel;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;

    public AnimationRun(Object initialValue, Input converter, Object velocityVector, long startTimeNanos, Object onCancel) {
        this.converter = converter;
        this.valueState = new ObservableValue.Holder(initialValue);
        this.runningState = new SnapshotMutableState(Boolean.TRUE);
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }

    public void cancel() {
        runningState.setValue(Boolean.FALSE);
        if (onCancel instanceof Clock) {
            ((Clock) onCancel).resolve();
        }
    }
}
