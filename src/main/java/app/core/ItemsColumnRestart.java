/*
 * Restart callback for ComposeHelpers.ColumnOfItems. It keeps the item list and changed flags of
 * the call it repeats, then reruns that call with the composer it is given. Its second argument is
 * ignored.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.ColumnOfItems. */
public final class ItemsColumnRestart implements Function2<Object, Object, Object> {
    private final java.util.List items;
    private final int changed;
    private final int kind;

    public ItemsColumnRestart(java.util.List items, int changed, int kind) {
        this.items = items;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // Sets the lowest bit before updateChangedFlags. For example, changed 4 becomes
        // updateChangedFlags(5).
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        ComposeHelpers.ColumnOfItems(items, c, flags);
        return Unit.INSTANCE;
    }
}
