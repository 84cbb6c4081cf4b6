// Stand-in for Compose's Canvas interface, renamed: what a draw scope draws into (save/restore and the Android canvas).
package app.core;

public interface CanvasTarget {
    void save();

    void restore();

    android.graphics.Canvas nativeCanvas();

    default void translate(float dx, float dy) {
        nativeCanvas().translate(dx, dy);
    }

    default void scale(float sx, float sy) {
        nativeCanvas().scale(sx, sy);
    }

    /** clipRect with a ClipOp: 0 Difference (clips the rectangle out), 1 Intersect. */
    default void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            nativeCanvas().clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas().clipRect(left, top, right, bottom);
        }
    }
}
