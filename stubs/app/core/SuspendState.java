// Stand-in for a renamed cancellation-listener interface (AndroidX's CancellationSignal.OnCancelListener shape, with
// the finish hook R8 merged into it): onCancel runs when the work is cancelled, finish when it ends normally.
// TimedTransitionTask also implements it; its tryAdvance/forceAdvance take a TimerContext, which is still missing.
package app.core;

public interface SuspendState {
    default void finish() {
    }

    default void onCancel() {
    }

    default void cancelPending() {
        onCancel();
    }
}
