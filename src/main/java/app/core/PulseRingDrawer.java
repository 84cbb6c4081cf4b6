package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Draws the status dot's pulsing ring at the animated fraction in the dot colour; not drawn here. */
public final class PulseRingDrawer implements Function1<Object, Object> {
    public final AnimatedFloat ring;
    private final int kind;
    public final long color;

    public PulseRingDrawer(AnimatedFloat ring, int kind, long color) {
        this.ring = ring;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
