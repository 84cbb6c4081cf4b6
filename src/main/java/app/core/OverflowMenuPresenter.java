package app.core;

/**
 * The part of AppCompat's ActionMenuPresenter that the overflow button and action items use: the overflow popup,
 * the popup of an action item's submenu, and the pending open of the overflow menu.
 */
public class OverflowMenuPresenter {
    public PopupMenuHelper overflowPopup;
    public PopupMenuHelper actionButtonPopup;
    public Runnable postedOpenRunnable;

    /** Shows the overflow popup when there is one and it is not showing yet. */
    public boolean showOverflowMenu() {
        PopupMenuHelper popup = this.overflowPopup;
        if (popup == null || popup.isShowing() || this.postedOpenRunnable != null) {
            return false;
        }
        popup.show(0, 0, false, false);
        return true;
    }

    /** Cancels a pending open, else dismisses the overflow popup; true when something was closed. */
    public boolean hideOverflowMenu() {
        if (this.postedOpenRunnable != null) {
            this.postedOpenRunnable = null;
            return true;
        }
        PopupMenuHelper popup = this.overflowPopup;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
