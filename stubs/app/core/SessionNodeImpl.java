// Stand-in for Compose UI's Outline.Generic, renamed: the outline a shape gives as an arbitrary path. As the other
// outlines of this stand-in (Session) it carries the size it covers, here the path's bounds.
package app.core;

public final class SessionNodeImpl extends Session {
    public final GraphicsPath path;

    public SessionNodeImpl(GraphicsPath path) {
        super(sizeOf(path), 0f);
        this.path = path;
    }

    private static long sizeOf(GraphicsPath path) {
        FloatRect bounds = path.getBounds();
        return PackedOffset.packFloats(bounds.getWidth(), bounds.getHeight());
    }
}
