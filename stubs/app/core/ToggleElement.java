// Stand-in for Compose foundation's clickable element as a selection handle uses it (renamed). In the chain it is
// the click semantics element, so the host lists the node as a button it can click while enabled.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleElement implements Modifier {
    public final Function0 onClick;
    public final boolean enabled;
    public final SemanticsElement semantics;

    public ToggleElement(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.semantics = SemanticsElement.clickable(enabled, "Button", onClick);
    }

    @Override
    public Object foldIn(Object initial, Function2 op) {
        return semantics.foldIn(initial, op);
    }

    @Override
    public Object foldOut(Object initial, Function2 op) {
        return semantics.foldOut(initial, op);
    }

    @Override
    public boolean any(Function1 predicate) {
        return semantics.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return semantics.all(predicate);
    }
}
