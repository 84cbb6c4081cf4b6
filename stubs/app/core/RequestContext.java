// Stand-in for Compose UI's LayoutCoordinates interface, renamed: whether the layout is attached, and where a
// local position (packed Offset) lies in the window.
package app.core;

public interface RequestContext {
    boolean isActive();

    /** localToWindow: the packed window Offset of the packed local Offset. */
    long position(long localOffset);
}
