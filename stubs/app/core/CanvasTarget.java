// Stand-in for Compose's Canvas interface, renamed: what a draw scope draws into (save/restore and the Android canvas).
package app.core;

public interface CanvasTarget {
    void save();

    void restore();

    android.graphics.Canvas nativeCanvas();
}
