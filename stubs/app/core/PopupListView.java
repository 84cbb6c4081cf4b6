// Stand-in for AppCompat's DropDownListView, renamed: the list of a popup menu, which can take touch events
// forwarded from the view that opened it (a drag from the button onto an item selects that item on release).
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public class PopupListView extends ListView {
    public PopupListView(Context context) {
        super(context);
    }

    /** Handles an event forwarded from another view; false once the gesture ended or left the list. */
    public boolean onForwardedEvent(MotionEvent event, int activePointerId) {
        int action = event.getActionMasked();
        int index = event.findPointerIndex(activePointerId);
        if (index < 0 || action == MotionEvent.ACTION_CANCEL) {
            clearFocus();
            return false;
        }
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            return action != MotionEvent.ACTION_UP;
        }
        if (action == MotionEvent.ACTION_UP) {
            android.view.View child = getChildAt(position - getFirstVisiblePosition());
            performItemClick(child, position, getItemIdAtPosition(position));
            return false;
        }
        setSelection(position);
        return true;
    }
}
