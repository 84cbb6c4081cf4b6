// Stand-in for Compose animation's VectorizedAnimationSpec, renamed (canSkip = isInfinite); values are FloatSeries vectors.
// The renamed short names (a canSkip, b getDuration, k computeValue, h computeVelocityCurves) are the same members:
// each pair hands on to the other, so an implementation overrides one name of each pair.
package app.core;

public interface SkipAware {
    default boolean canSkip() {
        return a();
    }

    default long getDuration(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return b(initialValue, targetValue, initialVelocity);
    }

    default FloatSeries computeValue(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return k(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default FloatSeries computeVelocityCurves(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return h(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default FloatSeries computeEndVelocity(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return computeVelocityCurves(getDuration(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    /** canSkip under its renamed name. */
    default boolean a() {
        return canSkip();
    }

    /** getDuration under its renamed name. */
    default long b(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return getDuration(initialValue, targetValue, initialVelocity);
    }

    /** computeValue under its renamed name. */
    default FloatSeries k(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return computeValue(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** computeVelocityCurves under its renamed name. */
    default FloatSeries h(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return computeVelocityCurves(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}
