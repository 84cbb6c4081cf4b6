// Stand-in for AppCompat's MenuBuilder: the items of a menu, the presenters shown for it, closing and running items.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {
    public final List<MenuItemModel> items = new ArrayList<>();
    public final List<MenuCallback> callbacks = new ArrayList<>();
    public boolean isClosing;

    public MenuModel getRootMenu() {
        return this;
    }

    public MenuItemModel add(CharSequence title) {
        MenuItemModel item = new MenuItemModel(this, title);
        items.add(item);
        return item;
    }

    /** Closes every presenter shown for this menu; allMenusAreClosing also closes the parents. */
    public void close(boolean allMenusAreClosing) {
        if (isClosing) {
            return;
        }
        isClosing = true;
        for (MenuCallback callback : new ArrayList<>(callbacks)) {
            callback.dispatchVisibility(this, allMenusAreClosing);
        }
        isClosing = false;
    }

    /** Runs the item; opens its submenu when it has one, else closes the menu unless flags has 1 (FLAG_PERFORM_NO_CLOSE). */
    public boolean performItemAction(MenuItemModel item, Object presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        boolean invoked = item.invoke();
        if (item.hasSubMenu()) {
            boolean opened = false;
            for (MenuCallback callback : new ArrayList<>(callbacks)) {
                opened |= callback.canDismiss(item.subMenu);
            }
            invoked |= opened;
            if (!opened) {
                close(true);
            }
        } else if ((flags & 1) == 0) {
            close(true);
        }
        return invoked;
    }
}
