/*
 * Base painter that caches alpha, color filter and layout direction, while subclasses supply the
 * intrinsic size, how alpha and a filter are applied, and the drawing itself. draw applies alpha
 * and filter only when they differ from the cached values, and shifts the draw area by the size
 * difference. It calls onDraw only for a positive alpha and a non-empty size, then shifts the area
 * back.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter4 {
    public float alpha = 1.0f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public ColorFilterValue colorFilter;
    public PaintWrapper shader;

    public abstract long getIntrinsicSize();

    public abstract void applyAlpha(float f);

    public abstract void applyColorFilter(ColorFilterValue colorFilterValue);

    public abstract void onDraw(CanvasScope drawScope);

    /** draw in a layout node's draw scope: it draws through its canvas draw scope. */
    public final void draw(DrawingScope drawScope, long j, float f, ColorFilterValue colorFilterValue) {
        draw(drawScope.inner, j, f, colorFilterValue);
    }

    public final void draw(CanvasScope drawScope, long j, float f, ColorFilterValue colorFilterValue) {
        // Exact float comparison. Since alpha starts at 1.0, a first draw at 1.0 never calls
        // applyAlpha.
        if (this.alpha != f) {
            applyAlpha(f);
            this.alpha = f;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilterValue)) {
            applyColorFilter(colorFilterValue);
            this.colorFilter = colorFilterValue;
        }
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        DrawParams drawParams = drawScope.drawParams;
        // Inset the drawing area down to the requested size while drawing
        float dx = SizeUtils.width(drawParams.getSize()) - SizeUtils.width(j);
        float dy = SizeUtils.height(drawParams.getSize()) - SizeUtils.height(j);
        ((ColorAdapter) drawParams.context.transform).scrollBy(0.0f, 0.0f, dx, dy);
        // An alpha of 0 or below skips onDraw, as does a zero width or height, but the shift is
        // still applied and undone.
        if (f > 0.0f) {
            // If onDraw throws, the shift is undone before the exception is rethrown, so the
            // transform is left as it was.
            try {
                if (SizeUtils.width(j) > 0.0f && SizeUtils.height(j) > 0.0f) {
                    onDraw(drawScope);
                }
            } catch (Throwable th) {
                ((ColorAdapter) drawParams.context.transform).scrollBy(-0.0f, -0.0f, -dx, -dy);
                throw th;
            }
        }
        ((ColorAdapter) drawParams.context.transform).scrollBy(-0.0f, -0.0f, -dx, -dy);
    }
}
