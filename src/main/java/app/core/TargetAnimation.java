package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Compose animation's TargetBasedAnimation (renamed), as the stand-in runs it: from the initial value to the
 * target over durationNanos; between them the value is given by interpolate (fraction 0..1), or jumps to the
 * target at the end when there is none.
 */
public final class TargetAnimation {
    public final Object initialValue;
    public final Object targetValue;
    public final long durationNanos;
    public final Function1 interpolate;

    public TargetAnimation(Object initialValue, Object targetValue, long durationNanos, Function1 interpolate) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.durationNanos = durationNanos;
        this.interpolate = interpolate;
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }

    public Object valueAt(long playTimeNanos) {
        if (isFinishedAt(playTimeNanos)) {
            return targetValue;
        }
        if (interpolate == null || durationNanos <= 0) {
            return playTimeNanos <= 0 ? initialValue : targetValue;
        }
        return interpolate.invoke(Math.max(0f, (float) playTimeNanos / durationNanos));
    }
}
