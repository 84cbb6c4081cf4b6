// Stand-in for AppCompat's CascadingMenuPopup: the shown menu levels, the handler that delays submenu opening, closing flag.
// Its menus show in one list (MenuPopup.show); each shown menu is one level.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class CascadeMenu extends MenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MenuEntry> showingMenus = new ArrayList<>();
    public boolean closing;

    public CascadeMenu(Context context, View anchor, int popupStyle, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchor;
    }

    @Override
    public void show() {
        super.show();
        if (isShowing() && this.showingMenus.isEmpty()) {
            for (MenuModel menu : this.menus) {
                this.showingMenus.add(new MenuEntry(menu, 0));
            }
        }
    }

    @Override
    public void dismiss() {
        this.showingMenus.clear();
        super.dismiss();
    }
}
