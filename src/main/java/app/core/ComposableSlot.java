package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The screen frame's slot bodies: kind 6 composes the overlay (a plain content lambda), kind 7 the top bar
 * (a scoped one, given the screen scope). A missing slot composes nothing.
 */
public final class ComposableSlot implements Function2 {
    public final int kind;
    public final Object slot;

    public ComposableSlot(Object slot, int kind) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = ((Number) changed).intValue();
        if ((flags & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.slot != null) {
            if (this.kind == 7) {
                ((Function3) this.slot).invoke(TileScope.INSTANCE, c, Integer.valueOf(6));
            } else {
                ((Function2) this.slot).invoke(c, Integer.valueOf(0));
            }
        }
        return Unit.INSTANCE;
    }
}
