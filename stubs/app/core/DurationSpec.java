// Stand-in for Compose animation's TweenSpec, renamed: durationMillis after delayMillis, with an easing; vectorizes to
// a tween that eases each vector component from its initial to its target value.
package app.core;

public final class DurationSpec implements FiniteSpec, AnimSpec, ValueMapper {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingCurve easing;

    /** tween(durationMillis, easing) with the defaults mask (bit 1: delay left at 0, bit 2: FastOutSlowIn). */
    public DurationSpec(int durationMillis, EasingCurve easing, int mask) {
        this(durationMillis, 0, (mask & 4) != 0 || easing == null ? Easings.STANDARD : easing);
    }

    public DurationSpec(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    /** TweenSpec.vectorize: the tween for vectors of the converter's kind. */
    @Override
    public VectorizedSpec vectorize(Input converter) {
        return new VectorizedTween(durationMillis, delayMillis, easing);
    }

    /** The same vectorize under the name ValueMapper (the first commit's AnimationSpec) gives it. */
    @Override
    public SkipAware map(Input converter) {
        return vectorize(converter);
    }

    /** VectorizedTweenSpec: component-wise eased interpolation over delay + duration. */
    public static final class VectorizedTween implements VectorizedSpec {
        private final int durationMillis;
        private final int delayMillis;
        private final EasingCurve easing;

        public VectorizedTween(int durationMillis, int delayMillis, EasingCurve easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }

        @Override
        public boolean canSkip() {
            return false;
        }

        @Override
        public long getDuration(FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
            return (delayMillis + durationMillis) * 1_000_000L;
        }

        private float fraction(long playTimeNanos) {
            long ms = playTimeNanos / 1_000_000L - delayMillis;
            float f = durationMillis == 0 ? 1f : Math.max(0f, Math.min(1f, ms / (float) durationMillis));
            return easing == null ? f : easing.transform(f);
        }

        @Override
        public FloatSeries computeValue(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue, FloatSeries initialVelocity) {
            float f = fraction(playTimeNanos);
            FloatSeries out = initialValue.copy();
            for (int i = 0; i < out.size(); i++) {
                float a = initialValue.getValue(i);
                out.set(a + (targetValue.getValue(i) - a) * f, i);
            }
            return out;
        }

        @Override
        public FloatSeries computeVelocityCurves(long playTimeNanos, FloatSeries initialValue, FloatSeries targetValue,
                FloatSeries initialVelocity) {
            long before = Math.max(0L, playTimeNanos - 1_000_000L);
            FloatSeries a = computeValue(before, initialValue, targetValue, initialVelocity);
            FloatSeries b = computeValue(playTimeNanos, initialValue, targetValue, initialVelocity);
            FloatSeries out = initialValue.copy();
            float seconds = Math.max(1e-9f, (playTimeNanos - before) / 1e9f);
            for (int i = 0; i < out.size(); i++) {
                out.set((b.getValue(i) - a.getValue(i)) / seconds, i);
            }
            return out;
        }
    }
}
