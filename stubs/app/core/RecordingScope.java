// Stand-in for Compose UI's CanvasDrawScope, renamed: the draw scope a layer records with; shell() gives its
// current draw parameters, which the recorder swaps in and restores.
package app.core;

public class RecordingScope {
    private final Params params = new Params();

    public final Params shell() {
        return params;
    }

    /** CanvasDrawScope.DrawParams. */
    public static final class Params {
        public Density density;
        public LayoutDirection layoutDirection = LayoutDirection.Ltr;
        public DrawContext24 drawScope;
        public long size;
        public Object painter;
    }
}
