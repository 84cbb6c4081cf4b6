/*
 * Eases a float from start to end over a fixed duration after a fixed delay, both kept as
 * nanoseconds. interpolate maps elapsed time to an eased fraction and blends the endpoints,
 * valueAt estimates speed from two interpolate calls one millisecond apart, and durationAt reports
 * delay plus duration.
 */
package app.core;

public final class DelayedEasing implements FloatEasing {
    public final int durationSeconds;
    public final int delaySeconds;
    public final EasingCurve easing;
    public final long durationNanos;
    public final long delayNanos;

    public DelayedEasing(int duration, int delay, EasingCurve easing) {
        this.durationSeconds = duration;
        this.delaySeconds = delay;
        this.easing = easing;
        // Multiplying by 1,000,000 turns each constructor value into nanoseconds as if given in
        // milliseconds; durationAt uses the same factor.
        this.durationNanos = ((long)duration) * 1000000L;
        this.delayNanos = ((long)delay) * 1000000L;
    }

    @Override  // app.core.FloatEasing
    public final float interpolate(long timeNanos, float start, float end, float velocity) {
        long playTime = ExceptionsKt.coerceInLong(timeNanos - this.delayNanos, 0L, this.durationNanos);
        // Example: duration 300 and delay 100 give 300,000,000 and 100,000,000 ns; at 250,000,000
        // ns playTime is 150,000,000, so fraction is 0.5. A zero duration jumps straight to 1.
        float fraction = this.durationSeconds == 0 ? 1.0f : ((float)playTime) / ((float)this.durationNanos);
        if(fraction < 0.0f) {
            fraction = 0.0f;
        }
        if(fraction > 1.0f) {
            fraction = 1.0f;
        }
        float eased = this.easing.transform(fraction);
        Input input = FontFamilyPairs.pairA;
        return (1 - eased) * start + eased * end;
    }

    @Override  // app.core.FloatEasing
    public final float valueAt(long timeNanos, float start, float end, float velocity) {
        long playTime = ExceptionsKt.coerceInLong(timeNanos - this.delayNanos, 0L, this.durationNanos);
        if(playTime < 0L) {
            return 0.0f;
        }
        if(playTime == 0L) {
            return velocity;
        }
        // The difference over the 1 ms step times 1000 gives change per second; at playTime 0 the
        // given velocity is returned instead.
        return (this.interpolate(playTime + this.delayNanos, start, end, velocity) - this.interpolate(playTime + this.delayNanos - 1000000L, start, end, velocity)) * 1000.0f;
    }

    @Override  // app.core.FloatEasing
    public final long durationAt(float start, float end, float velocity) {
        return ((long)(this.delaySeconds + this.durationSeconds)) * 1000000L;
    }
}
