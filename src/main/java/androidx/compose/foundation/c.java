/*
 * Adds a FocusableElement bound to the given Dispatcher when enabled is true. Otherwise it appends
 * the empty companion modifier, which leaves the chain unchanged.
 */
package androidx.compose.foundation;

import app.core.Dispatcher;
import app.core.Modifier;
import app.core.ModifierCompanion;

public abstract class c {

    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final Modifier a(Modifier modifier, boolean enabled, Dispatcher dispatcher) {
        Modifier element;
        if (enabled) {
            element = new FocusableElement(dispatcher);
        } else {
            element = ModifierCompanion.INSTANCE;
        }
        return modifier.then(element);
    }
}
