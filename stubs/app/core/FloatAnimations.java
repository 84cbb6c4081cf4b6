// Stand-in for Compose animation's AnimateAsStateKt, renamed: animateFloatAsState / animateValueAsState. The
// stand-in runs no frames, so the state is the target value at once (rememberUpdatedState).
package app.core;

public final class FloatAnimations {
    /** The shared default spring (spring(visibilityThreshold = 0.01)). */
    public static final AnimationSpec DEFAULT_SPRING = AnimationSpec.spring(1f, 1500f, 0);

    private FloatAnimations() {
    }

    public static ValueHolder5 animateValueAsState(Object targetValue, Object converter, AnimationSpec spec, Object visibilityThreshold,
            String label, Object finishedListener, UiComposer composer, int changed, int defaults) {
        return SnapshotMutableState.rememberUpdatedState(targetValue, composer);
    }
}
