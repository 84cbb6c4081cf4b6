// Stand-in for Compose UI's graphics Path interface (androidx.compose.ui.graphics.Path), renamed: the type the
// shape and hit-test helpers pass paths around as; the Android-backed implementation is AndroidPath.
package app.core;

public interface PathShape {
    /** Path.addRect(rect): adds the rectangle as a closed contour. */
    void addRect(FloatRect rect);

    /** Path.addRoundRect(roundRect): adds the rounded rectangle (a RoundedRectangle) as a closed contour. */
    void addRoundRect(Object roundRect);

    /** Path.addRect(rect) with the default direction, as the callers call it. */
    static void addRect(PathShape path, FloatRect rect) {
        path.addRect(rect);
    }

    /** Path.addRoundRect(roundRect) with the default direction, as the callers call it. */
    static void addRoundRect(PathShape path, Object roundRect) {
        path.addRoundRect(roundRect);
    }
}
