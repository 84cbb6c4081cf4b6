// Stand-in for Compose UI's graphics Canvas, renamed: a Compose canvas backed by an android.graphics.Canvas.
package app.core;

public interface DrawContext24 {
    android.graphics.Canvas toAndroidCanvas();

    /** save() of the backing canvas. */
    void begin();

    /** restore() of the backing canvas. */
    void end();
}
