// Stand-in for Compose UI's canvas conversions (Canvas.nativeCanvas), renamed: the android.graphics.Canvas behind a
// Compose canvas.
package app.core;

import android.graphics.Canvas;

public final class CanvasConversions {
    private CanvasConversions() {
    }

    public static Canvas toNativeCanvas(DrawContext24 canvas) {
        return canvas.toAndroidCanvas();
    }

    public static Canvas toNativeCanvas(CanvasTarget canvas) {
        return canvas.nativeCanvas();
    }
}
