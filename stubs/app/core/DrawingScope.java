// Stand-in for Compose's LayoutNodeDrawScope, renamed: the draw scope a layout node draws with; inner is the canvas
// draw scope it hands on to.
package app.core;

public final class DrawingScope implements Density {
    public final CanvasScope inner;

    public DrawingScope(CanvasScope inner) {
        this.inner = inner;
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
