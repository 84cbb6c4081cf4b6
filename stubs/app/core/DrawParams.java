// Stand-in for Compose's CanvasDrawScope.DrawParams, renamed: the density, layout direction, canvas and size a draw
// scope draws with.
package app.core;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CanvasTarget canvas;
    public long size;

    /** The scope's draw context (CanvasDrawScope.drawContext): its canvas, size and transform. */
    public LineIndex context;

    public long getSize() {
        return size;
    }
}
