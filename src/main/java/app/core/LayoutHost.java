/*
 * Contract for a layout node host: attaching to an owner, disposal, tree access and layout
 * requests.
 */
package app.core;

public interface LayoutHost extends MeasureScope {
    void attach(Invalidator owner);

    void dispose();

    ElementNode getParent();

    PassState getSnapshot();

    LayoutHost getRoot();

    boolean isAttached();

    void requestLayout();

    void reset();
}
