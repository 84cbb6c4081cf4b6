// Stand-in for Compose animation's AnimatedContent (AnimatedContentKt) and Compose UI's RectangleShape, renamed.
// The stand-in draws no frames: the content for the current target state is composed at once, in a group keyed by
// the state, so a new state composes its content afresh.
package app.core;

import kotlin.jvm.functions.Function1;

public final class Regions {
    /** RectangleShape: no corner rounded. */
    public static final RoundedCornerShape rectShape = new RoundedCornerShape(0f, false);

    private Regions() {
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content): content
     * is given (the AnimatedContentScope, the target state, composer, changed flags).
     */
    public static void animatedContent(Object targetState, Modifier modifier, Function1 transitionSpec, Object contentAlignment, String label,
            Function1 contentKey, ComposableReference content, UiComposer composer, int changed) {
        Object key = contentKey != null ? contentKey.invoke(targetState) : targetState;
        composer.startMovableGroup(-1933022000, key);
        content.invoke(EffectHolder.SCOPE, targetState, composer, 0);
        composer.endMovableGroup();
    }

    /** The receiver given to the content (AnimatedContentScope); the stand-in has no transition to tell of. */
    public static final class EffectHolder {
        public static final EffectHolder SCOPE = new EffectHolder();
    }
}
