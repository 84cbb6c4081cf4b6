// Stand-in for Compose animation's AnimatedVisibilityKt, renamed (merged by R8): AnimatedVisibility. The stand-in
// draws no frames, so content is there while visible and gone at once when not.
package androidx.compose.animation;

import app.core.AnimTransition;
import app.core.BoxPolicy;
import app.core.ButtonLayoutFactory;
import app.core.ClockSource2;
import app.core.Modifier;
import app.core.ModifierCompanion;
import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class a {
    /** The AnimatedVisibilityScope the content runs in. */
    public static final ClockSource2 SCOPE = new ClockSource2() {
    };

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults). */
    public static void b(boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content,
            UiComposer composer, int changed, int defaults) {
        show(visible, modifier, content, composer);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, content, composer, changed). */
    public static void c(boolean visible, Modifier modifier, Object enter, Object exit, Object content, UiComposer composer,
            int changed) {
        show(visible, modifier, content, composer);
    }

    /** transition.AnimatedVisibility(visible, modifier, enter, exit, shouldDispose, content, composer, changed). */
    public static void a(AnimTransition transition, Object visible, Modifier modifier, Object enter, Object exit, Object shouldDispose,
            Object content, UiComposer composer, int changed) {
        Object target = transition.targetState.getValue();
        boolean shown = visible instanceof Function1 ? Boolean.TRUE.equals(((Function1) visible).invoke(target)) : Boolean.TRUE.equals(target);
        show(shown, modifier, content, composer);
    }

    private static void show(boolean visible, Modifier modifier, Object content, UiComposer composer) {
        composer.startReplaceGroup(visible ? -1300010261 : -1300010262);
        if (visible) {
            ButtonLayoutFactory.layout(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier, new BoxPolicy(null, false), () -> {
                if (content instanceof Function3) {
                    ((Function3) content).invoke(SCOPE, composer, 0);
                } else if (content != null) {
                    ButtonLayoutFactory.invokeContent(content, SCOPE, composer);
                }
            });
        }
        composer.endReplaceGroup();
    }
}
