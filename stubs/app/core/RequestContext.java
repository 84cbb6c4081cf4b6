// Stand-in for Compose UI's LayoutCoordinates interface, renamed: whether the layout is attached, and where a
// local position (packed Offset) lies in the window.
package app.core;

public interface RequestContext {
    boolean isActive();

    /** isAttached under its own name: the layout is attached. */
    default boolean isAttached() {
        return isActive();
    }

    /** localToWindow: the packed window Offset of the packed local Offset. */
    long position(long localOffset);

    /**
     * parentLayoutCoordinates (the popup's anchor reads it): the layout this one is placed in. The stand-in keeps no
     * separate parent layer, so the coordinates themselves.
     */
    default RequestContext build() {
        return this;
    }

    /** size: the packed IntSize of the layout (width high, height low); coordinates that keep none report 0. */
    default long getSize() {
        return 0L;
    }

    /** isAttached under the name the text-field layout proxy (SelectionBounds) reads. */
    default boolean isVisible() {
        return isAttached();
    }

    /**
     * localPositionOf(sourceCoordinates, relativeToSource): a position local to source, in these coordinates.
     * Layouts here are only translated, so it goes to the window through source and back by this one's origin.
     */
    default long toRelativeOffset(RequestContext source, long relativeToSource) {
        return PackedOffset.minus(source.position(relativeToSource), position(0L));
    }

    /**
     * localBoundingBoxOf(sourceCoordinates, clipBounds): source's bounds (its origin and size) in these coordinates.
     * The stand-in has no clipping layers, so clipBounds changes nothing.
     */
    default FloatRect getRelativeRect(RequestContext source, boolean clipBounds) {
        long topLeft = toRelativeOffset(source, 0L);
        long size = source.getSize();
        float left = PackedOffset.getX(topLeft);
        float top = PackedOffset.getY(topLeft);
        return new FloatRect(left, top, left + PackedOffset.intX(size), top + PackedOffset.intY(size));
    }
}
