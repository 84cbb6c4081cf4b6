// Stand-in for Compose's CanvasDrawScope, renamed: a DrawScope over DrawParams; its draw calls go to the canvas.
package app.core;

public final class CanvasScope implements Density, DrawContext {
    public final DrawParams params = new DrawParams();
    /** The same parameters under their other name. */
    public final DrawParams drawParams = params;
    /** The draw context (CanvasDrawScope.drawContext, also params.context): canvas and size are the params'. */
    public final LineIndex drawContext = new LineIndex(params);

    {
        // The context's DrawTransform: a ColorAdapter (kind 1) over the context.
        drawContext.transform = new ColorAdapter(drawContext, 1);
        params.context = drawContext;
    }

    public long getSize() {
        return params.size;
    }

    public long size() {
        return params.size;
    }

    public LayoutDirection getLayoutDirection() {
        return params.layoutDirection;
    }

    @Override
    public float getDensity() {
        return params.density != null ? params.density.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        return params.density != null ? params.density.getFontScale() : 1f;
    }

    public float toPx(float dp) {
        return dp * getDensity();
    }

    /** drawRect(color, topLeft, size, ..., style): handed on to DrawOps. */
    public static void drawRect(CanvasScope scope, long color, long topLeft, long size, Object style, int mask) {
        DrawOps.drawRect(scope, color, topLeft, size, style, mask);
    }

    /** toPx under its renamed name. */
    public float y(float dp) {
        return toPx(dp);
    }

    /** getSize under its renamed name. */
    public long f() {
        return getSize();
    }

    /** drawLine(color, start, end, strokeWidth, cap) with its defaults mask: handed on to DrawOps. */
    public static void s0(CanvasScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        DrawOps.drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }

    /** drawRect under its renamed name: (scope, color, topLeft, size, style, defaults mask). */
    public static void H(CanvasScope scope, long color, long topLeft, long size, Object style, int mask) {
        drawRect(scope, color, topLeft, size, style, mask);
    }
}
