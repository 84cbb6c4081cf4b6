// Stand-in for Compose foundation's Canvas(modifier, onDraw) (CanvasKt, renamed): one layout node with the draw
// block. The stand-in draws no pixels, so the block is kept, not run.
package app.core;

import kotlin.jvm.functions.Function1;

public final class CanvasBox {
    private CanvasBox() {
    }

    public static void draw(Modifier modifier, Function1 onDraw, UiComposer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
