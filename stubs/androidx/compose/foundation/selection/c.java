// Stand-in for Compose foundation's ToggleableKt, renamed: toggleable (a) marks the node toggleable with its state,
// so the host can toggle it (onValueChange gets the new state).
package androidx.compose.foundation.selection;

import app.core.Modifier;
import app.core.SemanticsElement;
import kotlin.jvm.functions.Function1;

public abstract class c {
    public static Modifier a(Modifier modifier, boolean value, Object interactionSource, boolean enabled, Object role,
            Function1 onValueChange) {
        return modifier.then(SemanticsElement.toggleable(value, enabled, "Checkbox", onValueChange));
    }
}
