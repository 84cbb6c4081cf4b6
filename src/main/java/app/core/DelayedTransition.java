/*
 * Wraps another SkipAware animation and shifts it later by delay. The duration from b grows by
 * delay, and the time-based queries k and h subtract delay before delegating. Before delay has
 * passed, k returns the initial series and h returns the velocity argument unchanged. Equality and
 * hashing use both the wrapped animation and delay.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTransition implements SkipAware {
    public final SkipAware animation;
    public final long delay;

    public DelayedTransition(SkipAware animation, long delay) {
        this.animation = animation;
        this.delay = delay;
    }

    @Override
    public final boolean a() {
        return this.animation.a();
    }

    @Override
    public final long b(FloatSeries initial, FloatSeries target, FloatSeries velocity) {
        // For example, an inner result of 300 with delay 100 gives 400.
        return this.animation.b(initial, target, velocity) + this.delay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedTransition)) {
            return false;
        }
        DelayedTransition other = (DelayedTransition) obj;
        return other.delay == this.delay && Intrinsics.areEqual(other.animation, this.animation);
    }

    @Override
    public final FloatSeries h(long time, FloatSeries initial, FloatSeries target, FloatSeries velocity) {
        long delay = this.delay;
        // With delay 100, time 50 returns the velocity argument itself, and time 150 asks the
        // wrapped animation for time 50.
        return time >= delay ? this.animation.h(time - delay, initial, target, velocity) : velocity;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.delay) + (this.animation.hashCode() * 31);
    }

    @Override
    public final FloatSeries k(long time, FloatSeries initial, FloatSeries target, FloatSeries velocity) {
        long delay = this.delay;
        // Before the delay ends, the value stays at initial, so the wrapped animation starts from
        // its own time zero.
        return time >= delay ? this.animation.k(time - delay, initial, target, velocity) : initial;
    }
}
