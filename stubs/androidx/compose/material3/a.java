// Stand-in for Material3's SwitchKt, renamed: Switch (a) is a toggle node with its state; SwitchImpl (b) draws the
// track and thumb, which the stand-in does not draw.
package androidx.compose.material3;

import app.core.ButtonLayoutFactory;
import app.core.Dispatcher;
import app.core.Modifier;
import app.core.ModifierCompanion;
import app.core.SemanticsElement;
import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class a {
    /** SwitchKt's SnapSpec (a pressed thumb jumps) and AnimationSpec (tween of 100 ms) for the thumb's animations. */
    public static final app.core.AnimSpec f = new app.core.DurationSpec(0, 0, app.core.Easings.LINEAR);
    public static final app.core.AnimSpec g = new app.core.DurationSpec(100, 0, app.core.Easings.STANDARD);

    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). Callers that
     * leave every optional argument out pass null/false for them (R8 dropped the defaults mask), so enabled is taken
     * as true there.
     */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent, boolean enabled,
            Object colors, Dispatcher interactionSource, UiComposer composer, int changed) {
        boolean isEnabled = enabled || (modifier == null && colors == null);
        Modifier m = (modifier == null ? ModifierCompanion.INSTANCE : modifier)
                .then(SemanticsElement.toggleable(checked, isEnabled, "Switch", onCheckedChange));
        composer.startGroup(-1397316813);
        ButtonLayoutFactory.layout(composer, m, null, () -> b(ModifierCompanion.INSTANCE, checked, isEnabled, colors, thumbContent,
                interactionSource, null, composer, 0));
        composer.endGroup();
    }

    /** SwitchImpl: the track and the thumb (with thumbContent inside); nothing is drawn, thumbContent composes. */
    public static void b(Modifier modifier, boolean checked, boolean enabled, Object colors, Function2 thumbContent,
            Dispatcher interactionSource, Object thumbShape, UiComposer composer, int changed) {
        if (thumbContent != null) {
            ButtonLayoutFactory.layout(composer, modifier, null, () -> thumbContent.invoke(composer, 0));
        }
    }
}
