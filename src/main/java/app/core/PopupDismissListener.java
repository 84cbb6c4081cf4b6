package app.core;

import android.widget.PopupWindow;

/** AppCompat's MenuPopupHelper internal dismiss listener: the popup closed, so the helper forgets it. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupMenuHelper helper;

    public PopupDismissListener(PopupMenuHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        this.helper.dismiss();
    }
}
