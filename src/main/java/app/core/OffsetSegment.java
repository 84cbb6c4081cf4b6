package app.core;

/**
 * Compose animation's FloatSpringSpec, renamed: a float animation that follows a damped spring
 * (damping ratio, stiffness) toward the target, finishing once value and velocity are within the
 * visibility threshold.
 */
public final class OffsetSegment implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public OffsetSegment(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    private SpringAnimation spring(float target) {
        SpringAnimation spring = new SpringAnimation();
        spring.dampingRatio = dampingRatio;
        spring.naturalFreq = Math.sqrt(stiffness);
        spring.finalPosition = target;
        return spring;
    }

    /** Duration in nanoseconds: the first millisecond at which value and velocity have settled. */
    @Override
    public long durationAt(float initialValue, float targetValue, float initialVelocity) {
        SpringAnimation spring = spring(targetValue);
        float threshold = Math.max(visibilityThreshold, 1.0e-4f);
        for (long ms = 0; ms < 60_000L; ms++) {
            long packed = spring.updateValues(initialValue, initialVelocity, ms);
            float value = Float.intBitsToFloat((int) (packed >> 32));
            float velocity = Float.intBitsToFloat((int) packed);
            if (Math.abs(value - targetValue) < threshold && Math.abs(velocity) < threshold) {
                return ms * 1_000_000L;
            }
        }
        return 60_000L * 1_000_000L;
    }

    /** The velocity at play time playTimeNanos. */
    @Override
    public float interpolate(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long packed = spring(targetValue).updateValues(initialValue, initialVelocity, playTimeNanos / 1_000_000L);
        return Float.intBitsToFloat((int) packed);
    }

    /** The value at play time playTimeNanos. */
    @Override
    public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long packed = spring(targetValue).updateValues(initialValue, initialVelocity, playTimeNanos / 1_000_000L);
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** A settled spring has no velocity left. */
    @Override
    public float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }
}
