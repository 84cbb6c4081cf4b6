/*
 * Keeps every argument of one AppHelpers.StatusContent call, so that invoke can compose the same
 * status screen again on the composer it is given.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Reruns AppHelpers.StatusContent. */
public final class StatusRestart implements Function2<Object, Object, Object> {
    private final LiveStatus status;
    private final ComposableReference menu;
    private final Clock onPrimary;
    private final Clock onSecondary;
    private final Function1 onSelect;
    private final Clock onDetails;
    private final int changed;

    public StatusRestart(LiveStatus status, ComposableReference menu, Clock onPrimary, Clock onSecondary, Function1 onSelect, Clock onDetails, int changed) {
        this.status = status;
        this.menu = menu;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.onDetails = onDetails;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The saved changed flags get their lowest bit set and go
        // through updateChangedFlags, while the six captured values pass as they were first given.
        AppHelpers.StatusContent(status, menu, onPrimary, onSecondary, onSelect, onDetails, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
