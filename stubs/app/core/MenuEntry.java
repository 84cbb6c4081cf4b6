// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: one shown level of a cascading menu.
package app.core;

public class MenuEntry {
    public final MenuModel menu;
    public final int position;

    public MenuEntry(MenuModel menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}
