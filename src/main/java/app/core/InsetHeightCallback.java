package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen frame's size callbacks (onSizeChanged of its overlay and top-bar slots): each stores its slot's
 * measured height, in dp, into the state that pads the content column (kind 0 the top, kind 1 the bottom).
 */
public final class InsetHeightCallback implements Function1 {
    public final int kind;
    public final ScreenDensity density;
    public final MutableValue height;

    public InsetHeightCallback(ScreenDensity density, MutableValue height, int kind) {
        this.kind = kind;
        this.density = density;
        this.height = height;
    }

    @Override
    public Object invoke(Object size) {
        // The size comes packed as the layout node measured it: width high, height low.
        int px = (int) (((PackedSize) size).packed & 4294967295L);
        this.height.setValue(PackedValue.ofDp(this.density.toDp(px)));
        return Unit.INSTANCE;
    }
}
