// Stand-in for a divider's draw block (renamed): a line of the given thickness (dp) and colour across the canvas.
// Nothing is drawn by the stand-in; the block keeps what it would draw.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LineDrawer implements Function1 {
    public final float thickness;
    public final long color;

    public LineDrawer(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
