package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The derived-state calculations of a text field's scroll position (Compose's TextFieldScroll):
 * kind 1 says whether it can scroll forward (offset below the largest offset), kind 0 whether it can
 * scroll backward (offset above zero).
 */
public final class StateDelegate implements Function0<Object> {
    public final ScrollAdjuster adjuster;
    public final int kind;

    public StateDelegate(ScrollAdjuster adjuster, int kind) {
        this.adjuster = adjuster;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float offset = adjuster.offset.getFloatValue();
        if (kind == 1) {
            return offset < adjuster.sizeDelta.getFloatValue();
        }
        return offset > 0.0f;
    }
}
