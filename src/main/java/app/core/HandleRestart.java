/*
 * Holds the arguments of one AppHelpers.DirectionalToggle call and calls it again with them when
 * invoked with a composer, so the same selection handle can be composed anew. The second invoke
 * argument is never read.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppHelpers.DirectionalToggle (a selection handle). */
public final class HandleRestart implements Function2<Object, Object, Object> {
    private final SelectionHost host;
    private final boolean isStart;
    private final ResolvedDirection direction;
    private final boolean crossed;
    private final long offset;
    private final Modifier modifier;
    private final int changed;

    public HandleRestart(SelectionHost host, boolean isStart, ResolvedDirection direction, boolean crossed, long offset, Modifier modifier, int changed) {
        this.host = host;
        this.isStart = isStart;
        this.direction = direction;
        this.crossed = crossed;
        this.offset = offset;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is taken from the caller rather than stored, and the saved changed flags
        // get bit 1 set before ChangedFlags.updateChangedFlags adjusts them.
        AppHelpers.DirectionalToggle(host, isStart, direction, crossed, offset, modifier, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
