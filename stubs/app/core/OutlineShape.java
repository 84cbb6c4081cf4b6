// Stand-in for Compose UI's graphics Outline (androidx.compose.ui.graphics.Outline), renamed: the sealed base of
// the rectangle, rounded-rectangle and path outlines a Shape creates.
package app.core;

public abstract class OutlineShape {
    /** The outline's bounding rectangle (Outline.bounds); subclasses give bounds() or getBounds(). */
    public Object bounds() {
        return getBounds();
    }

    public Object getBounds() {
        return bounds();
    }
}
