// Stand-in (renamed) for a pointer-input block that takes every touch (kind 2: a scrim keeps the screen beneath from
// being touched). The stand-in delivers no pointer events, so the block has nothing to wait for.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsumeTouches implements Function2 {
    public final int kind;
    public final Object completion;

    public ConsumeTouches(int kind, Object completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
