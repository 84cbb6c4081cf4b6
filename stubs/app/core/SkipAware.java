// Stand-in for Compose animation's VectorizedAnimationSpec, renamed (canSkip = isInfinite); values are FloatSeries vectors.
package app.core;

public interface SkipAware {
    boolean canSkip();

    long getDuration(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity);

    FloatSeries computeValue(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity);

    FloatSeries computeVelocityCurves(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity);

    default FloatSeries computeEndVelocity(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return computeVelocityCurves(getDuration(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
