/*
 * Creates a menu popup on first use and caches it until dismissal. getPopup picks a cascading or
 * standard popup from the screen's smaller side and copies the current anchor, callback, gravity
 * and overlap settings into it; show then positions and displays it. Fields changed after creation
 * only reach a popup built later, once dismiss has cleared the cached one.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.targamgi.app.R;

import java.lang.reflect.Field;

public class PopupMenuHelper {
    public MenuCallback callback;
    public final Context context;
    /**
     * 8388611 is Gravity.START.
     */
    public int gravity = 8388611;
    public final PopupDismissListener internalDismissListener = new PopupDismissListener(this);
    public final MenuModel menuBuilder;
    public boolean overlapAnchor;
    public PopupDismissListener dismissListener;
    public final boolean showOverflow;
    public View anchorView;
    public MenuPopup popup;
    public final int popupStyle;

    public final MenuPopup getPopup() {
        MenuPopup menuPopup;
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            DisplayUtil.getRealSizeApi30(defaultDisplay, point);
            // A cascading popup needs the smaller of the point's two sides to reach the
            // abc_cascading_menus_min_smallest_width dimension; narrower screens get the standard
            // popup.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                int i = this.popupStyle;
                View view = this.anchorView;
                boolean z = this.showOverflow;
                menuPopup = new CascadeMenu(context, view, i, z);
            } else {
                int i2 = this.popupStyle;
                View view2 = this.anchorView;
                Context context2 = this.context;
                boolean z2 = this.showOverflow;
                MenuModel menuBuilder = this.menuBuilder;
                menuPopup = new StandardMenuPopup(i2, context2, view2, menuBuilder, z2);
            }
            MenuModel menu = this.menuBuilder;
            menuPopup.addMenu(menu);
            // The popup reports to internalDismissListener, which is built with this helper.
            // dismissListener is only called from dismiss.
            menuPopup.setOnDismissListener(this.internalDismissListener);
            View view3 = this.anchorView;
            menuPopup.setAnchorView(view3);
            menuPopup.setCallback(this.callback);
            boolean z3 = this.overlapAnchor;
            menuPopup.setOverlapAnchor(z3);
            menuPopup.setGravity(this.gravity);
            this.popup = menuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        MenuPopup menuPopup = this.popup;
        return menuPopup != null && menuPopup.isShowing();
    }

    public void dismiss() {
        // Clearing the cached popup makes the next getPopup build a fresh one with the current
        // settings.
        this.popup = null;
        PopupDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void show(int i, int i2, boolean z, boolean z2) {
        MenuPopup popup = getPopup();
        popup.setShowTitle(z2);
        if (z) {
            int i3 = this.gravity;
            View view = this.anchorView;
            Field field = ViewTagHelper.tagField;
            // With z set, the gravity is resolved against the anchor's layout direction. If the
            // horizontal part is right (5), the x offset is shifted left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(i3, view.getLayoutDirection()) & 7) == 5) {
                i -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(i);
            popup.setVerticalOffset(i2);
            // The epicenter is a 48dp square centred on the offset point. At density 2, i4 is 96
            // and the rect runs from i-48 to i+48 and from i2-48 to i2+48.
            int i4 = (int) (48.0f * this.context.getResources().getDisplayMetrics().density);
            Rect rect = new Rect(0, 0, 0, 0);
            rect.left = i - (i4 / 2);
            rect.top = i2 - (i4 / 2);
            rect.right = (i4 / 2) + i;
            rect.bottom = (i4 / 2) + i2;
            popup.epicenterBounds = rect;
        }
        popup.show();
    }

    public PopupMenuHelper(int i, Context context, View view, MenuModel menuModel, boolean z) {
        this.context = context;
        this.menuBuilder = menuModel;
        this.anchorView = view;
        this.showOverflow = z;
        this.popupStyle = i;
    }
}
