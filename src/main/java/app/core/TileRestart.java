/*
 * Restart lambda for a tile card: it captures tileCard's arguments and, when invoked with a
 * composer, calls tileCard again with them, passing its defaults mask unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ThemeComponentsKt.tileCard with the same arguments. */
public final class TileRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final TileState state;
    private final Function0 onClick;
    private final Boolean selected;
    private final ScopedContent content;
    private final int changed;
    private final int defaults;
    private final int kind;

    public TileRestart(Modifier modifier, TileState state, Function0 onClick, Boolean selected, ScopedContent content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        // changed | 1 sets the lowest flag bit, which under Compose's changed-flag convention
        // forces the call, so tileCard recomposes instead of skipping; the incoming flag argument
        // is not read.
        ThemeComponentsKt.tileCard(modifier, state, onClick, selected, content, c, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
