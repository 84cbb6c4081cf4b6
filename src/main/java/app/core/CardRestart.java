/*
 * Replays one AppHelpers.ActionCard call with the saved item, theme and click handler.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppHelpers.ActionCard (kind 2). */
public final class CardRestart implements Function2<Object, Object, Object> {
    private final ActionItem item;
    private final ActionTheme theme;
    private final Clock onClick;
    private final int changed;
    private final int kind;

    public CardRestart(ActionItem item, ActionTheme theme, Clock onClick, int changed, int kind) {
        this.item = item;
        this.theme = theme;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the changed mask, with bit 0 set, is forwarded; the second invoke argument and kind
        // are not read, and ActionCard takes no defaults mask.
        AppHelpers.ActionCard(item, theme, onClick, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
