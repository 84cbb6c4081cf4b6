// Stand-in for a renamed group of small Kotlin lambdas, picked by kind; kind 6 is generateSequence(seed, next)'s
// getInitialValue, { seed }.
package app.core;

import kotlin.jvm.internal.Lambda;

public final class PrimitiveIteratorAdapter extends Lambda implements Clock {
    public final Object value;
    public final int kind;

    public PrimitiveIteratorAdapter(Object value, int kind) {
        super(0);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
