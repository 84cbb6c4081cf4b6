/*
 * Captures the arguments of one AppTopBar call so the composer can run it again, and invoke
 * replays them with the composer it is handed while ignoring its second argument.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeHelpers.AppTopBar. NO_ACTIONS is its default actions slot (composes nothing). */
public final class AppTopBarRestart implements Function2<Object, Object, Object> {
    /**
     * Ignores its scope, composer and changed arguments and returns Unit.
     */
    public static final Function3 NO_ACTIONS = (scope, composer, changed) -> Unit.INSTANCE;

    private final String title;
    private final Function0 onBack;
    private final Function0 onClose;
    private final Function3 actions;
    private final int changed;
    /**
     * Passed through unchanged, unlike changed.
     */
    private final int defaults;

    public AppTopBarRestart(String title, Function0 onBack, Function0 onClose, Function3 actions, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.onClose = onClose;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        // Bit 0 is set on the saved mask before updateChangedFlags, and that result, not the raw
        // mask, reaches AppTopBar.
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        ComposeHelpers.AppTopBar(title, onBack, onClose, actions, c, flags, defaults);
        return Unit.INSTANCE;
    }
}
