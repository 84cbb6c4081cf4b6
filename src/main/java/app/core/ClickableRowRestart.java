/*
 * Keeps the text, active state, modifier and click callback of one ComposeHelpers.ClickableRow
 * call, so the row can be recomposed later with whatever composer the runtime passes in.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.ClickableRow. */
public final class ClickableRowRestart implements Function2<Object, Object, Object> {
    private final String text;
    private final boolean active;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;

    public ClickableRowRestart(String text, boolean active, Modifier modifier, Function0 onClick, int changed) {
        this.text = text;
        this.active = active;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument is always cast to UiComposer. The second is ignored because the flags
        // come from the captured value with bit 0 set.
        UiComposer c = (UiComposer) composer;
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        ComposeHelpers.ClickableRow(text, active, modifier, onClick, c, flags);
        return Unit.INSTANCE;
    }
}
