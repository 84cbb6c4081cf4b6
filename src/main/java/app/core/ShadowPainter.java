/*
 * Draw lambda that first draws the content and then paints a brush over it in one of three ways.
 * With clip set, the brush fills the size held in center. Otherwise the value
 * CornerRadiusUtils.getX reads from center is compared with radius. A smaller value means a draw
 * clipped to a rectangle inset by inset on every side. Any other value means a draw of a size
 * shrunk by radius, at the stored offsets and in the stored style.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShadowPainter extends Lambda implements Function1 {
    public final boolean clip;
    public final ColorValue brush;
    public final long center;
    public final float radius;
    public final float inset;
    public final long offsetX;
    public final long offsetY;
    public final DrawStyle shape;

    public ShadowPainter(boolean clip, ColorValue brush, long center, float radius, float inset, long offsetX, long offsetY, DrawStyle shape) {
        super(1);
        this.clip = clip;
        this.brush = brush;
        this.center = center;
        this.radius = radius;
        this.inset = inset;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        // The content is drawn first, so the brush paints on top of it.
        drawScope.drawContent();
        if (this.clip) {
            DrawContext.drawWithBrush(drawScope, this.brush, 0L, 0L, this.center, null, 246);
        } else {
            long jInsetSize = this.center;
            float extent = CornerRadiusUtils.getX(jInsetSize);
            float radius = this.radius;
            // For example, if getX yields 4 and radius is 8 the clipped branch runs, while 12
            // against 8 takes the shrunk-size branch.
            if (extent < radius) {
                float left = this.inset;
                CanvasScope canvasScope = drawScope.canvasScope;
                float width = SizeUtils.width(canvasScope.getSize());
                float inset = this.inset;
                float right = width - inset;
                // The clip spans inset to width minus inset across and inset to height minus inset
                // down; a 100 by 60 canvas with inset 4 clips to 4,4 through 96,56.
                float bottom = SizeUtils.height(canvasScope.getSize()) - inset;
                ColorValue colorValue = this.brush;
                long j = this.center;
                LineIndex context = canvasScope.drawContext;
                long savedSize = context.getSize();
                // The finally block passes the saved size to CrossedStrings.restore whether or not
                // the drawing throws.
                context.getCanvas().save();
                try {
                    ((LineIndex) ((ColorAdapter) context.transform).delegate).getCanvas().clipRect(left, left, right, bottom, 0);
                    DrawContext.drawWithBrush(drawScope, colorValue, 0L, 0L, j, null, 246);
                } finally {
                    CrossedStrings.restore(context, savedSize);
                }
            } else {
                // AppUtils3.insetSize computes the smaller size from radius and center, and it is
                // drawn at offsetX and offsetY with the stored shape.
                long jOffset = AppUtils3.insetSize(radius, jInsetSize);
                DrawStyle drawStyle = this.shape;
                DrawContext.drawWithBrush(drawScope, this.brush, this.offsetX, this.offsetY, jOffset, drawStyle, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
