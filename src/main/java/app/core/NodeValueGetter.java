package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The two readers of a scroll semantics node's axis range (ScrollAxisRange value and maxValue): kind 0
 * gives the scroll position, any other kind the largest position, both as floats read when called.
 */
public final class NodeValueGetter extends Lambda implements Function0 {
    public final ToggleSemanticsNode node;
    public final int kind;

    public NodeValueGetter(ToggleSemanticsNode node, int kind) {
        super(0);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ScrollState state = this.node.semantics;
        switch (this.kind) {
            case 0:
                return Float.valueOf(state.getValue());
            default:
                return Float.valueOf(state.getMaxValue());
        }
    }
}
