package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * PointerInteropFilter's pointer input filter (TouchHandler.touchTracker): hands the touch events that reach the
 * interop element to its onTouchEvent as MotionEvents, and follows a wrapped view's request that its parents not
 * intercept. Once the view has declined a gesture's down event, the rest of that gesture is not offered to it.
 */
public final class InteropPointerFilter {
    public final TouchHandler owner;
    public boolean disallowIntercept;
    /** Whether the current gesture goes to the view (it took the down event). */
    private boolean dispatching;

    public InteropPointerFilter(TouchHandler owner) {
        this.owner = owner;
    }

    /** Offers one event to the view; true when it consumed it. */
    public boolean onMotionEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dispatching = true;
        }
        boolean consumed = false;
        if (dispatching) {
            consumed = Boolean.TRUE.equals(owner.getTouchEvent().invoke(event));
            if (action == MotionEvent.ACTION_DOWN && !consumed) {
                dispatching = false;
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dispatching = false;
            disallowIntercept = false;
        }
        return consumed;
    }

    /** onCancel: the view gets an ACTION_CANCEL for a gesture it was following. */
    public void onCancel() {
        if (dispatching) {
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            try {
                owner.getTouchEvent().invoke(cancel);
            } finally {
                cancel.recycle();
            }
        }
        dispatching = false;
        disallowIntercept = false;
    }
}
