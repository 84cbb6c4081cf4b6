// Stand-in for AppCompat's MenuPopup, renamed: the settings a popup menu is shown with (anchor, callback, gravity,
// offsets, epicenter) and the menus it lists. show() opens a PopupWindow under the anchor with a PopupListView of
// the menus' enabled items; a click on an item runs it through its menu, and closing the window tells the dismiss
// listener.
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes its settings through the setters and opens the popup in show(), which puts the titles of
 * the menus' enabled items in a list inside a PopupWindow dropped under the anchor. Clicking an
 * item runs it through its menu and then dismisses the popup. Dismissal clears window and listView
 * before telling the listener.
 */
public abstract class MenuPopup extends MenuPopupBase {
    public Context context;
    public final List<MenuModel> menus = new ArrayList<>();
    public PopupWindow.OnDismissListener onDismissListener;
    public PopupWindow window;
    public PopupListView listView;
    public View anchorView;
    public MenuCallback callback;
    public boolean overlapAnchor;
    public int gravity;
    public boolean showTitle;
    public int horizontalOffset;
    public int verticalOffset;
    public Rect epicenterBounds;

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setCallback(MenuCallback callback) {
        this.callback = callback;
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    public void addMenu(MenuModel menu) {
        this.menus.add(menu);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /** Opens the list under the anchor; nothing opens while the anchor is not attached to a window. */
    @Override
    public void show() {
        View anchor = this.anchorView;
        if (isShowing() || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        // Disabled items are left out here, unlike AppCompat, whose menu adapter lists them and
        // shows them disabled.
        List<MenuItemModel> items = new ArrayList<>();
        for (MenuModel menu : this.menus) {
            for (MenuItemModel item : menu.items) {
                if (item.isEnabled()) {
                    items.add(item);
                }
            }
        }
        PopupListView list = new PopupListView(this.context);
        List<CharSequence> titles = new ArrayList<>();
        for (MenuItemModel item : items) {
            titles.add(item.title);
        }
        list.setAdapter(new ArrayAdapter<>(this.context, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            MenuItemModel item = items.get(position);
            item.menu.performItemAction(item, this, 0);
            dismiss();
        });
        PopupWindow popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(() -> {
            this.window = null;
            this.listView = null;
            if (this.onDismissListener != null) {
                this.onDismissListener.onDismiss();
            }
        });
        this.window = popupWindow;
        this.listView = list;
        popupWindow.showAsDropDown(anchor, this.horizontalOffset, this.verticalOffset, this.gravity);
    }

    @Override
    public void dismiss() {
        PopupWindow popupWindow = this.window;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return this.window != null && this.window.isShowing();
    }

    @Override
    public ListView getListView() {
        return this.listView;
    }
}
