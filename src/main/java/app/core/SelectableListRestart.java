/*
 * Captures the options, selected index and select callback of one SelectableList call and replays
 * that call when the composer restarts the scope.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.SelectableList. */
public final class SelectableListRestart implements Function2<Object, Object, Object> {
    private final java.util.List options;
    private final int selectedIndex;
    private final Function1 onSelect;
    private final int changed;
    private final int kind;

    public SelectableListRestart(java.util.List options, int selectedIndex, Function1 onSelect, int changed, int kind) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // The saved flags get their lowest bit set and pass through updateChangedFlags; the
        // composer's own argument is ignored, so the replay depends only on what was captured.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        ComposeHelpers.SelectableList(options, selectedIndex, onSelect, c, flags);
        return Unit.INSTANCE;
    }
}
