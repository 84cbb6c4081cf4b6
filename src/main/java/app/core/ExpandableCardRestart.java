/*
 * Restart lambda for ExpandableCard. The constructor captures every argument of the original call,
 * and invoke replays them on the composer passed in.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.ExpandableCard. */
public final class ExpandableCardRestart implements Function2<Object, Object, Object> {
    /**
     * The fields are set once and never change, so every recomposition draws the card from the
     * same title, texts, style, callbacks and selection.
     */
    private final String title;
    private final String subtitle;
    private final String detail;
    private final Modifier modifier;
    private final TileState style;
    private final boolean dimmed;
    private final Function2 trailing;
    private final Boolean selected;
    private final Function0 onClick;
    /**
     * These are the changed flags of the first call. They are kept so that each rerun can derive
     * its own flags from them.
     */
    private final int changed;

    public ExpandableCardRestart(String title, String subtitle, String detail, Modifier modifier, TileState style, boolean dimmed, Function2 trailing,
            Boolean selected, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.modifier = modifier;
        this.style = style;
        this.dimmed = dimmed;
        this.trailing = trailing;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // The low bit is set before updateChangedFlags, so the card recomposes rather than
        // skipping. The composer's own second argument is not used.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        ComposeHelpers.ExpandableCard(title, subtitle, detail, modifier, style, dimmed, trailing, selected, onClick, c, flags);
        return Unit.INSTANCE;
    }
}
