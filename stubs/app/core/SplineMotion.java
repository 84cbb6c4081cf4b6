// Stand-in for Compose foundation's AndroidFlingSpline.FlingResult, renamed: the spline's distance and velocity
// coefficients at a point of a fling.
package app.core;

public final class SplineMotion {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public SplineMotion(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }
}
