// Stand-in for Compose animation's SingleValueAnimationKt.animateColorAsState, renamed. The stand-in jumps to the
// target (nothing is drawn), so the state simply holds the target colour, updated on each recomposition.
package app.core;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    /** animateColorAsState(targetValue, animationSpec): a State whose value is the colour (ColorDefaults). */
    public static ValueHolder5 animateColor(long targetValue, AnimSpec animationSpec, UiComposer composer) {
        return SnapshotMutableState.rememberUpdatedState(new ColorDefaults(targetValue), composer);
    }
}
