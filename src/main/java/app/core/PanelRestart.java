/*
 * Captures the arguments of one AppHelpers.AnimatedPanel call, so that invoking it with a composer
 * repeats that call with the same host, alignment and content.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppHelpers.AnimatedPanel (kind 1). */
public final class PanelRestart implements Function2<Object, Object, Object> {
    private final SelectionHost host;
    private final HandleAlignment alignment;
    private final ComposableReference content;
    private final int changed;
    private final int kind;

    public PanelRestart(SelectionHost host, HandleAlignment alignment, ComposableReference content, int changed, int kind) {
        this.host = host;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. Bit 0 of changed is set before it goes through
        // ChangedFlags.updateChangedFlags; for example, 4 becomes 5.
        AppHelpers.AnimatedPanel(host, alignment, content, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
