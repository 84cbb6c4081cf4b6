/*
 * Deferred click on a menu item: it closes the presenter's menu and then, if the item is enabled
 * and has a submenu, performs the item's action with flag 4.
 */
package app.core;

public final class MenuItemClickTask implements Runnable {
    public final ColorAdapter menuState;
    public final MenuEntry menuPresenter;
    public final MenuItemModel item;
    public final MenuModel view;

    public MenuItemClickTask(ColorAdapter colorAdapter, MenuEntry menuEntry, MenuItemModel menuItem, MenuModel menuModel) {
        this.menuState = colorAdapter;
        this.menuPresenter = menuEntry;
        this.item = menuItem;
        this.view = menuModel;
    }

    @Override
    public final void run() {
        MenuEntry menuEntry = this.menuPresenter;
        // A null presenter skips the close, but the item check below still runs.
        if (menuEntry != null) {
            ColorAdapter colorAdapter = this.menuState;
            ((CascadeMenu) colorAdapter.delegate).closing = true;
            // The delegate's closing flag is set just before this close(false) and cleared just
            // after it, so it is true only while the close runs.
            menuEntry.menu.close(false);
            ((CascadeMenu) colorAdapter.delegate).closing = false;
        }
        MenuItemModel menuItem = this.item;
        if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
            this.view.performItemAction(menuItem, null, 4);
        }
    }
}
