// Stand-in for Compose animation's easing constants, renamed (STANDARD = FastOutSlowInEasing).
package app.core;

public final class Easings {
    public static final CubicEasing STANDARD = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicEasing LINEAR_OUT_SLOW_IN = new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CubicEasing FAST_OUT_LINEAR_IN = new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final EasingCurve LINEAR = fraction -> fraction;

    private Easings() {
    }
}
