// Stand-in for AppCompat's ActionMenuPresenter, as far as called: shows the overflow menu of an action menu
// view, here a platform PopupMenu holding the items that were not shown as actions.
package app.core;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class OverflowPresenter {
    public final View anchor;
    public final Menu menu;
    public PopupMenu popup;

    public OverflowPresenter(View anchor, Menu menu) {
        this.anchor = anchor;
        this.menu = menu;
    }

    public boolean showOverflow() {
        if (menu == null || menu.size() == 0 || isOverflowShowing()) {
            return false;
        }
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                popupMenu.getMenu().add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
            }
        }
        popupMenu.setOnMenuItemClickListener(clicked -> menu.performIdentifierAction(clicked.getItemId(), 0));
        popupMenu.setOnDismissListener(dismissed -> popup = null);
        popup = popupMenu;
        popupMenu.show();
        return true;
    }

    public boolean hideOverflow() {
        if (popup == null) {
            return false;
        }
        popup.dismiss();
        popup = null;
        return true;
    }

    public boolean isOverflowShowing() {
        return popup != null;
    }
}
