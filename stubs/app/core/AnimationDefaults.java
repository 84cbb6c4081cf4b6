// Stand-in for the top-level values of Compose material-ripple's Ripple.kt, renamed: DefaultTweenSpec, a 15 ms
// linear tween.
package app.core;

public final class AnimationDefaults {
    public static final DurationSpec DEFAULT = new DurationSpec(15, 0, Easings.LINEAR);

    private AnimationDefaults() {
    }
}
