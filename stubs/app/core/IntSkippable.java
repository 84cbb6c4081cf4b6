// Stand-in for Compose animation's VectorizedSnapSpec (renamed): holds the start value for `value` ms, then jumps to the target.
package app.core;

public final class IntSkippable implements SkippableValue {
    /** The delay in milliseconds. */
    public int value;

    @Override
    public long getDuration(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return value * 1_000_000L;
    }

    @Override
    public FloatSeries computeValue(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return playTimeNanos < value * 1_000_000L ? initialValue : targetValue;
    }

    @Override
    public FloatSeries computeVelocityCurves(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
        return initialVelocity;
    }
}
