/*
 * Turns a drag that begins on a menu button into a drag inside that button's popup. sourceType
 * picks the owner kind, 0 for an action menu item view and 1 for an overflow button, and that
 * choice decides how the popup is found, opened and closed. On a press, onTouch posts delayed tap
 * and long-press runnables. When the pointer leaves the view by more than the touch slop, it
 * cancels them and asks the owner to open its popup. From then on it copies each event into the
 * popup's list view in that view's coordinates, and detaching from the window resets this state.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * The object that popup lookups go through; for an action item view it is the source itself.
     */
    public View owner;
    public final View source;
    public int sourceType;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    /**
     * Scratch array reused for both getLocationOnScreen calls while forwarding, so no array is
     * allocated per event.
     */
    public final int[] sourceLocation = new int[2];
    public ForwardingRunnable longPressRunnable;
    public ForwardingRunnable tapRunnable;
    public boolean forwarding;
    /**
     * Set from the pointer seen on ACTION_DOWN, so moves are judged by that pointer alone; it is
     * reset to -1 on detach.
     */
    public int activePointerId;

    public ForwardingListener(View view) {
        this.source = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the long-press and tap timeouts; with 400 ms and 100 ms, the long-press
        // runnable fires at 250 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    public ForwardingListener(OverflowButton owner, OverflowButton source) {
        this((View) source);
        this.sourceType = 1;
        this.owner = owner;
    }

    public ForwardingListener(ActionMenuItemView source) {
        this((View) source);
        this.sourceType = 0;
        this.owner = source;
    }

    public void clearCallbacks() {
        ForwardingRunnable longPress = this.longPressRunnable;
        View source = this.source;
        if (longPress != null) {
            source.removeCallbacks(longPress);
        }
        ForwardingRunnable tap = this.tapRunnable;
        if (tap != null) {
            source.removeCallbacks(tap);
        }
    }

    /**
     * Returns null whenever any link to the popup is missing, which callers treat as no popup
     * showing.
     */
    public MenuPopupBase getPopup() {
        switch (this.sourceType) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.owner;
                MenuPopupCallback popupCallback = actionMenuItemView.n;
                if (popupCallback != null) {
                    PopupMenuHelper popupMenuHelper = ((PresenterPopupCallback) popupCallback).presenter.actionButtonPopup;
                    if (popupMenuHelper != null) {
                        return popupMenuHelper.getPopup();
                    }
                }
                return null;
            default:
                PopupMenuHelper overflowPopup = ((OverflowButton) this.owner).presenter.overflowPopup;
                return overflowPopup == null ? null : overflowPopup.getPopup();
        }
    }

    /**
     * An action item counts as forwarding only if invoking its item succeeds and its popup is then
     * showing. The overflow button always shows its menu and reports success.
     */
    public boolean onForwardRequested() {
        switch (this.sourceType) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.owner;
                MenuItemInvoker itemInvoker = actionMenuItemView.l;
                ShowableMenu popup;
                return itemInvoker != null && itemInvoker.invokeItem(actionMenuItemView.h) && ((popup = getPopup()) != null && popup.isShowing());
            default:
                ((OverflowButton) this.owner).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int pointerIndex;
        boolean wasForwarding = this.forwarding;
        View sourceView = this.source;
        if (wasForwarding) {
            ShowableMenu popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupListView listView = (PopupListView) popup.getListView();
                if (listView != null && listView.isShown()) {
                    // Works on a copy without history, so the original event is left unchanged;
                    // the copy is recycled after use.
                    MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(motionEvent);
                    int[] location = this.sourceLocation;
                    // Shifts from source to screen to list coordinates. With the source at (100,
                    // 500), the list at (80, 200) and a touch at (10, 20), the list receives (30,
                    // 320).
                    sourceView.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    forwardedEvent.offsetLocation(-location[0], -location[1]);
                    boolean handled = listView.onForwardedEvent(forwardedEvent, this.activePointerId);
                    forwardedEvent.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // 1 and 3 are ACTION_UP and ACTION_CANCEL; on those, or when the list does not
                    // handle the event, forwarding ends below.
                    if (handled && (actionMasked != 1 && actionMasked != 3)) {
                        this.forwarding = true;
                        return true;
                    }
                }
            }
            // Forwarding ended: keep forwarding only if the popup refuses to stop.
            int stopped;
            // An overflow button keeps forwarding while its presenter still has an open runnable
            // posted, and otherwise hides the menu. Other owners dismiss a showing popup and stop.
            switch (this.sourceType) {
                case 1:
                    OverflowMenuPresenter presenter = ((OverflowButton) this.owner).presenter;
                    if (presenter.postedOpenRunnable != null) {
                        stopped = 0;
                    } else {
                        presenter.hideOverflowMenu();
                        stopped = 1;
                    }
                    break;
                default:
                    ShowableMenu openPopup = getPopup();
                    if (openPopup != null && openPopup.isShowing()) {
                        openPopup.dismiss();
                    }
                    stopped = 1;
                    break;
            }
            boolean keepForwarding = stopped == 0;
            this.forwarding = keepForwarding;
            // wasForwarding is true here, so the event is consumed either way.
            return keepForwarding || wasForwarding;
        }
        boolean startForwarding = false;
        if (sourceView.isEnabled()) {
            int actionMasked2 = motionEvent.getActionMasked();
            // The runnables are created once and reused; each press reposts them, and the up,
            // cancel and drag-out paths remove them.
            if (actionMasked2 == 0) {
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.tapRunnable == null) {
                    this.tapRunnable = new ForwardingRunnable(this, 0);
                }
                sourceView.postDelayed(this.tapRunnable, this.tapTimeout);
                if (this.longPressRunnable == null) {
                    this.longPressRunnable = new ForwardingRunnable(this, 1);
                }
                sourceView.postDelayed(this.longPressRunnable, this.longPressTimeout);
            }
            if (actionMasked2 == 1 || actionMasked2 == 3) {
                clearCallbacks();
            } else if (actionMasked2 == 2 && (pointerIndex = motionEvent.findPointerIndex(this.activePointerId)) >= 0) {
                float x = motionEvent.getX(pointerIndex);
                float y = motionEvent.getY(pointerIndex);
                float f = this.touchSlop;
                // The view counts as left once the point passes its bounds by more than the touch
                // slop. With width 100 and slop 8, x from -8 up to but not including 108 stays
                // inside.
                if (!(x >= -f) || !(y >= -f) || !(x < (sourceView.getRight() - sourceView.getLeft()) + f) || !(y < (sourceView.getBottom() - sourceView.getTop()) + f)) {
                    clearCallbacks();
                    // Keeps ancestors from intercepting the rest of the gesture, which now belongs
                    // to the popup.
                    sourceView.getParent().requestDisallowInterceptTouchEvent(true);
                    if (onForwardRequested()) {
                        startForwarding = true;
                    }
                }
            }
        }
        if (startForwarding) {
            long now = SystemClock.uptimeMillis();
            // A synthetic cancel at the current time makes the source drop its own pressed state,
            // since the gesture has moved to the popup.
            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
            sourceView.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
        }
        this.forwarding = startForwarding;
        return startForwarding || wasForwarding;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        // A detach mid-gesture ends forwarding and forgets the pointer, so the next press starts
        // clean.
        this.forwarding = false;
        this.activePointerId = -1;
        ForwardingRunnable tap = this.tapRunnable;
        if (tap != null) {
            this.source.removeCallbacks(tap);
        }
    }
}
