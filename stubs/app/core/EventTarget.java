// Stand-in for Compose foundation's MouseSelectionObserver, renamed: what a text field does when a mouse press
// starts a selection (onStart) or extends it with shift held (onExtend); true when the event was used.
package app.core;

public interface EventTarget {
    boolean onExtend(long downPosition, AdjustmentMode adjustment);

    boolean onStart(long downPosition, AdjustmentMode adjustment);
}
