// Stand-in for Compose animation's Animatable.animateTo(target, spec) as its suspend callers use it, renamed: the
// stand-in draws no frames, so the animatable lands on the target at once (see Animatable).
package app.core;

public final class AnimatedValue {
    private AnimatedValue() {
    }

    public static void animateTo(Animatable animatable, Object target, Object animationSpec) {
        animatable.animateTo(target, animationSpec);
    }
}
