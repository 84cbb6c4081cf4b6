// Stand-in for Compose animation's TweenSpec, renamed: durationMillis with an easing (delay 0 here).
package app.core;

public final class DurationSpec implements FiniteSpec {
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

}
