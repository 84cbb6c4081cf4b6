// Stand-in for AppCompat's MenuItemImpl: title, enabled state, an optional submenu and a click action.
package app.core;

public class MenuItemModel {
    public final MenuModel menu;
    public CharSequence title;
    public boolean enabled = true;
    public SubMenuModel subMenu;
    public Runnable action;

    public MenuItemModel(MenuModel menu, CharSequence title) {
        this.menu = menu;
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }

    /** Runs the click action; true when there was one. */
    public boolean invoke() {
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }
}
