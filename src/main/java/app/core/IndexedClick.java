/*
 * Binds one list position to the selection callback at construction, so each chip's click reports
 * its own index.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A click that hands its index on to onSelect (SelectableList's chips). */
public final class IndexedClick implements Function0<Object> {
    private final Function1 onSelect;
    private final int index;
    private final int kind;

    public IndexedClick(Function1 onSelect, int index, int kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The index is boxed to an Integer because Function1 takes an Object; onSelect's return
        // value is dropped.
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
