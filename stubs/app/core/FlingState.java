// Stand-in for Compose foundation's FlingCalculator.FlingInfo, renamed: a fling's start velocity, distance and duration (ms).
package app.core;

public final class FlingState {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingState(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    /** The distance covered after time ms, signed like the velocity. */
    public float position(long time) {
        float fraction = duration > 0 ? (float) time / duration : 1f;
        return distance * Math.signum(initialVelocity) * SplineCurve.motionAt(fraction).distanceCoefficient;
    }

    /** The velocity after time ms, per second. */
    public float velocity(long time) {
        float fraction = duration > 0 ? (float) time / duration : 1f;
        return SplineCurve.motionAt(fraction).velocityCoefficient * Math.signum(initialVelocity) * distance / duration * 1000f;
    }
}
