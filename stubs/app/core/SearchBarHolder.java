// Stand-in for AppCompat's ListPopupWindow, renamed: a PopupWindow showing a SuggestionPopup list, with the
// handler and runnable used to dismiss it after a touch.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class SearchBarHolder {
    public final Context context;
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SuggestionPopup popup;
    public final Runnable dismissRunnable;

    public SearchBarHolder(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(context);
        this.dismissRunnable = this::dismiss;
    }

    public void show() {
        if (popup == null) {
            popup = new SuggestionPopup(context);
            popupWindow.setContentView(popup);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
        popup = null;
    }
}
