// Stand-in for Compose animation's InfiniteTransitionKt, renamed: rememberInfiniteTransition and animateFloat (one
// remembered AnimatedFloat per call site holding its start value, since no frames run here).
package app.core;

public final class InfiniteAnimations {
    private InfiniteAnimations() {
    }

    /** rememberInfiniteTransition(label): a remembered transition object. */
    public static Object rememberInfiniteTransition(String label, UiComposer composer, int changed) {
        composer.startReplaceGroup(1009281237);
        Object transition = composer.rememberedValue();
        if (transition == DispatcherHolder.pool) {
            transition = new Object[] {label};
            composer.updateRememberedValue(transition);
        }
        composer.end(false);
        return transition;
    }

    /** animateFloat(initialValue, targetValue, spec, label) with the target value left out by the caller. */
    public static AnimatedFloat animateFloat(Object transition, float initialValue, AnimationSpec spec, String label, UiComposer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-644770905);
        Object state = composer.rememberedValue();
        if (state == DispatcherHolder.pool) {
            state = new AnimatedFloat(initialValue);
            composer.updateRememberedValue(state);
        }
        composer.end(false);
        return (AnimatedFloat) state;
    }
}
