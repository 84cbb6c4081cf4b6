// Stand-in for Compose's AndroidCanvas made for an ImageBitmap (Canvas(image)), renamed: hands on to android.graphics.Canvas.
package app.core;

import android.graphics.Canvas;

public final class ImageCanvas implements CanvasTarget {
    public final Canvas canvas;

    public ImageCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public Canvas nativeCanvas() {
        return canvas;
    }
}
