// Stand-in for Compose animation's EnterExitTransitionKt (fadeIn, fadeOut), renamed.
package app.core;

public final class EnterExitTransitions {
    public static final TransitionDefaults DEFAULT = TransitionDefaults.INSTANCE;

    private EnterExitTransitions() {
    }

    /** The fade part: its spec and the alpha it starts from (enter) or goes to (exit). */
    public static final class Fade {
        public final float alpha;
        public final Object animationSpec;

        public Fade(float alpha, Object animationSpec) {
            this.alpha = alpha;
            this.animationSpec = animationSpec;
        }
    }

    /** fadeIn(animationSpec, initialAlpha) with its defaults mask (bit 2: alpha 0). */
    public static EnterTransition fadeIn(Object animationSpec, int mask) {
        return new EnterTransition(new TransitionData(new Fade(0f, animationSpec), null, null, null, false, null, 62));
    }

    /** fadeOut(animationSpec, targetAlpha) with its defaults mask (bit 2: alpha 0). */
    public static ExitTransition fadeOut(Object animationSpec, int mask) {
        return new ExitTransition(new TransitionData(new Fade(0f, animationSpec), null, null, null, false, null, 62));
    }
}
