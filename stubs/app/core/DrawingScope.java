// Stand-in for Compose's LayoutNodeDrawScope, renamed: the draw scope a layout node draws with; inner is the canvas
// draw scope it hands on to. It is the ContentDrawScope a draw node is handed (Payload, the first commit's name there).
package app.core;

public final class DrawingScope implements Density, DrawContext, Payload {
    public final CanvasScope inner;
    /** inner under the names the renamed callers read it by. */
    public final CanvasScope canvasScope;
    public final CanvasScope a;

    public DrawingScope(CanvasScope inner) {
        this.inner = inner;
        this.canvasScope = inner;
        this.a = inner;
    }

    @Override
    public long getSize() {
        return inner.getSize();
    }

    public LayoutDirection getLayoutDirection() {
        return inner.getLayoutDirection();
    }

    /** ContentDrawScope.drawContent: the stand-in draws no node content, so there is nothing to draw. */
    public void drawContent() {
    }

    /** drawContent under its short name. */
    public void a() {
        drawContent();
    }

    @Override
    public float getDensity() {
        return inner.getDensity();
    }

    @Override
    public float getFontScale() {
        return inner.getFontScale();
    }
}
