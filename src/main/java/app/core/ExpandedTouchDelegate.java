/*
 * Routes a parent's touch events to one delegate view. A gesture is taken only if its ACTION_DOWN
 * lands in originalBounds, and later MOVE, UP and CANCEL events are forwarded while the pressed
 * flag is set. Forwarded events have their location rewritten into the delegate's coordinates
 * before dispatchTouchEvent, and the delegate's result is returned.
 */
package app.core;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that start inside a bounds rect to a delegate view, keeping a
 * press alive while it stays within those bounds grown by the touch slop.
 */
public final class ExpandedTouchDelegate extends TouchDelegate {
    /**
     * Set by an ACTION_DOWN inside originalBounds and cleared here only by ACTION_CANCEL. It
     * decides whether MOVE, UP and CANCEL are forwarded.
     */
    public boolean pressed;
    public final View delegateView;
    public final Rect originalBounds;
    public final Rect expandedBounds;
    public final Rect delegateBounds;
    public final int touchSlop;

    public ExpandedTouchDelegate(Rect originalBounds, Rect delegateBounds, View delegateView) {
        super(originalBounds, delegateView);
        this.touchSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        this.originalBounds = new Rect();
        this.expandedBounds = new Rect();
        this.delegateBounds = new Rect();
        this.originalBounds.set(originalBounds);
        this.expandedBounds.set(originalBounds);
        // A negative inset grows the rect by the slop on every side: bounds (10, 10, 50, 50) with
        // a slop of 8 become (2, 2, 58, 58).
        this.expandedBounds.inset(-this.touchSlop, -this.touchSlop);
        this.delegateBounds.set(delegateBounds);
        this.delegateView = delegateView;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean z;
        boolean z2 = true;
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int action = motionEvent.getAction();
        if (action == 0) {
            if (!this.originalBounds.contains(x, y)) {
                z2 = false;
            } else {
                this.pressed = true;
            }
            z = true;
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_CANCEL) {
                z2 = this.pressed;
                this.pressed = false;
                z = true;
            } else {
                z = true;
                z2 = false;
            }

        } else {
            // z stays true unless the press has drifted outside expandedBounds. z2, which decides
            // whether to forward, follows pressed for MOVE and UP.
            if (!this.pressed || this.expandedBounds.contains(x, y)) {
                z = true;
            } else {
                z = false;
            }
            z2 = this.pressed;
        }
        if (z2) {
            boolean contains;
            Rect rect = this.delegateBounds;
            View view = this.delegateView;
            // A forwarded event is shifted by delegateBounds' top-left corner when z is false or
            // the point lies in delegateBounds. Otherwise, still inside the slop but outside
            // delegateBounds, it is placed at the view's centre.
            if (!z || rect.contains(x, y)) {
                contains = true;
            } else {
                contains = false;
            }
            if (contains) {
                motionEvent.setLocation((float) (x - rect.left), (float) (y - rect.top));
            } else {
                motionEvent.setLocation((float) (view.getWidth() / 2), (float) (view.getHeight() / 2));
            }
            return view.dispatchTouchEvent(motionEvent);
        }

        return false;
    }
}
