// Stand-in for Compose foundation's FlingCalculator, renamed: Android's fling physics (a friction and the
// screen density) giving a fling's distance and duration from its start velocity.
package app.core;

public final class FlingModel {
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private final float friction;
    private final float physicalCoefficient;

    /** density is pixels per dp; the deceleration is earth gravity in pixels per second squared, as Android's. */
    public FlingModel(float friction, float density) {
        this.friction = friction;
        this.physicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f;
    }

    /** FlingCalculator(friction, density) as Compose makes it: the density object's pixels per dp. */
    public FlingModel(float friction, Density density) {
        this(friction, density.getDensity());
    }

    public FlingState flingOf(float velocity) {
        double l = SplineCurve.deceleration(velocity, friction * physicalCoefficient);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        float distance = (float) (friction * physicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * l));
        long duration = (long) (1000.0 * Math.exp(l / decelMinusOne));
        return new FlingState(velocity, distance, duration);
    }
}
