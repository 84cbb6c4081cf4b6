package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The live-status screen's body (the scaffold's content): the live tile (TileRenderer kind 1) with the status, the
 * primary action (leaving demo mode stops the session), the details action (the pack row), the ticking time and
 * the TV-app open action.
 */
public final class StatusBody implements Function3 {
    public final LiveStatus status;
    public final Clock onPrimary;
    public final Clock onDetails;
    public final LongState now;
    public final Function1 onSelect;

    public StatusBody(LiveStatus status, Clock onPrimary, Clock onDetails, LongState now, Function1 onSelect) {
        this.status = status;
        this.onPrimary = onPrimary;
        this.onDetails = onDetails;
        this.now = now;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new TileRenderer(status, onPrimary, onDetails, now, onSelect).invoke(scope, composer, changed);
    }
}
