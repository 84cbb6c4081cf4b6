// Stand-in for AndroidX core's WindowInsetsAnimationCompat.Impl, renamed: an insets animation's interpolator, duration and progress.
package app.core;

import android.view.animation.Interpolator;

public abstract class InsetsAnimationBase {
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimationBase(Interpolator interpolator, long durationMillis) {
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }
}
