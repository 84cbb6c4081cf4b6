package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Draws a panel's background colour behind it (topCentered panels round their bottom corners); not drawn here. */
public final class BackgroundPainter implements Function1<Object, Object> {
    public final long background;
    public final boolean topCentered;

    public BackgroundPainter(long background, boolean topCentered) {
        this.background = background;
        this.topCentered = topCentered;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
