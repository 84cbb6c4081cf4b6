package app.core;

public interface FloatEasing extends ValueMapper {
    @Override // app.core.ValueMapper
    public default Dispatcher2 map(Input input) {
        return new Dispatcher2(this);
    }

    long durationAt(float f, float f2, float f3);

    public default float easeValue(float f, float f2, float f3) {
        return valueAt(durationAt(f, f2, f3), f, f2, f3);
    }

    float interpolate(long j, float f, float f2, float f3);

    float valueAt(long j, float f, float f2, float f3);

    /** The spec's duration in nanoseconds (Compose's getDurationNanos). */
    public default long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        return durationAt(initialValue, targetValue, initialVelocity);
    }

    /** The velocity at a play time (Compose's getVelocityFromNanos). */
    public default float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return interpolate(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** The velocity at the end of the animation (Compose's getEndVelocity). */
    public default float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return interpolate(durationAt(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
