// Stand-in for Compose foundation's BorderStrokeKt.BorderStroke(width, color), renamed.
package app.core;

public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static BorderStroke of(float width, long color) {
        return new BorderStroke(width, new StrokeBrush(color));
    }

    public static BorderStroke create(float width, long color) {
        return of(width, color);
    }
}
