// Stand-in for a renamed cancellation-listener interface (AndroidX's CancellationSignal.OnCancelListener shape, with
// the finish hook R8 merged into it): onCancel runs when the work is cancelled, finish when it ends normally.
// TimedTransitionTask (Compose's MouseSelectionObserver of a selectable text) also implements it: tryAdvance/forceAdvance.
package app.core;

public interface SuspendState {
    default void finish() {
    }

    default void onCancel() {
    }

    default void cancelPending() {
        onCancel();
    }

    /** MouseSelectionObserver.onDrag(dragPosition, adjustment): whether the drag was handled. */
    default boolean tryAdvance(long position, AdjustmentMode adjustment) {
        return false;
    }

    /** MouseSelectionObserver.onStart(downPosition, adjustment): whether a selection started. */
    default boolean forceAdvance(long position, AdjustmentMode adjustment) {
        return false;
    }
}
