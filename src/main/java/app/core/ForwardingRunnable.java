/*
 * Runs one of two delayed touch steps for a ForwardingListener's source view, chosen by kind. Kind
 * 0 only asks the parent not to intercept the touch. Any other kind first clears the listener's
 * pending callbacks; then, if the view is enabled and onForwardRequested agrees, it also blocks
 * parent interception, cancels the view's own touch handling and sets forwarding.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * ForwardingListener's delayed steps (AppCompat's DisallowIntercept and TriggerLongPress): kind 0 stops the parent
 * from taking the touch once the tap timeout passed, kind 1 starts forwarding on a long press.
 */
public final class ForwardingRunnable implements Runnable {
    public final ForwardingListener listener;
    public final int kind;

    public ForwardingRunnable(ForwardingListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ForwardingListener listener = this.listener;
        View source = listener.source;
        if (this.kind == 0) {
            ViewParent parent = source.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        listener.clearCallbacks();
        if (!source.isEnabled()) {
            return;
        }
        if (!listener.onForwardRequested()) {
            return;
        }
        ViewParent parent = source.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_CANCEL ends the gesture the view was tracking, so the view does not
        // act on the later release; recycle returns the event to the pool.
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        source.onTouchEvent(cancel);
        cancel.recycle();
        listener.forwarding = true;
    }
}
