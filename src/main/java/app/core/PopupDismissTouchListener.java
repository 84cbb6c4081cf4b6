/*
 * A touch listener that schedules the holder's dismiss runnable 250 ms after an ACTION_DOWN inside
 * the showing popup's bounds. It cancels that runnable on ACTION_UP.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final SearchBarHolder popup;

    public PopupDismissTouchListener(SearchBarHolder popupDismisser) {
        this.popup = popupDismisser;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        SearchBarHolder holder = this.popup;
        
        // Coordinates are checked against the popup's size. Example: a 200-wide popup accepts x
        // from 0 to 199.
        if (action == 0 && holder.popupWindow != null && holder.popupWindow.isShowing() && x >= 0 && x < holder.popupWindow.getWidth() && y >= 0 && y < holder.popupWindow.getHeight()) {
            holder.handler.postDelayed(holder.dismissRunnable, 250L);
        }
        if (action == 1) {
            holder.handler.removeCallbacks(holder.dismissRunnable);
        }
        // Returning false never consumes the event, so the view still gets the touch.
        return false;
    }
}
