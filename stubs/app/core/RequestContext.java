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
}
