// Stand-in for Compose foundation's TextDragObserver under the names a text field's selection observers
// (SelectionGestureHandler: the cursor-drag and touch-selection observers) declare: onStart is TextDragObserver's
// onDown, onDown its onUp, onStartAt its onStart and onDragAt its onDrag.
package app.core;

public interface SelectionCallbacks extends TextDragObserver {
    /** A finger lifted without a drag (TextDragObserver.onUp). */
    void onDown();

    /** A finger went down (TextDragObserver.onDown). */
    void onStart();

    /** A drag started at a packed Offset (TextDragObserver.onStart). */
    void onStartAt(long startPoint);

    /** The drag moved by a packed Offset delta (TextDragObserver.onDrag). */
    void onDragAt(long delta);

    @Override
    default void onDown(long point) {
        onStart();
    }

    @Override
    default void onUp() {
        onDown();
    }

    @Override
    default void onStart(long startPoint) {
        onStartAt(startPoint);
    }

    @Override
    default void onDrag(long delta) {
        onDragAt(delta);
    }
}
