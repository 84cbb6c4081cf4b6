/*
 * Fires a callback once when the given view is detached from its window, then unregisters itself.
 * Attach events are ignored.
 */
package app.core;

import android.view.View;

public final class DetachCallbackListener implements android.view.View.OnAttachStateChangeListener {
    public final View view;
    public final Callback5 callback;

    public DetachCallbackListener(View view, Callback5 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // The listener removes itself before calling back, so a later detach of the same view does
        // not repeat the callback.
        view.removeOnAttachStateChangeListener(this);
        callback.onDetached();
    }
}
