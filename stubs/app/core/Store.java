// Stand-in for Compose UI's AndroidCanvas, renamed: the Compose canvas whose backing android.graphics.Canvas
// (innerCanvas) is swapped in while a layer records.
package app.core;

public final class Store implements DrawContext24 {
    public android.graphics.Canvas innerCanvas;

    @Override
    public android.graphics.Canvas toAndroidCanvas() {
        return innerCanvas;
    }

    @Override
    public void begin() {
        innerCanvas.save();
    }

    @Override
    public void end() {
        innerCanvas.restore();
    }
}
