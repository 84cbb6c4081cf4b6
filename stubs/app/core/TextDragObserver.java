// Stand-in for Compose foundation's TextDragObserver, renamed: what a text field's touch selection is told as a
// finger goes down, drags (by a packed offset delta) and lifts or is cancelled.
package app.core;

public interface TextDragObserver {
    void onDown(long point);

    void onUp();

    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
